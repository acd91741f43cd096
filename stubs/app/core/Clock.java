// Stand-in for Dagger's Clock (outside code): only what MediaServiceGraph, VmFactory call.
package app.core;

public interface Clock {
    long currentTimeMillis();
}
