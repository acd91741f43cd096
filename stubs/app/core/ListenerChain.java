// Stand-in for Dagger's ListenerChain (outside code): only what MediaServiceGraph call.
package app.core;

public interface ListenerChain {
}
