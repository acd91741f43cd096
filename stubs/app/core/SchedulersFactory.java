// Stand-in for Dagger's SchedulersFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class SchedulersFactory implements Provider {
    public static SchedulersFactory INSTANCE;
}
