// Stand-in for Dagger's NetworkDefaults (outside code): only what MediaServiceGraph call.
package app.core;

public class NetworkDefaults {
    public static final NetworkDefaults INSTANCE = new NetworkDefaults();
}
