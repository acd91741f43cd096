// Stand-in for Dagger's ConfigDefaults (outside code): only what MediaServiceGraph call.
package app.core;

public class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
}
