// Stand-in for Dagger's InterceptorChainFactory (outside code): only what ComponentFactory call.
package app.core;

public class InterceptorChainFactory {
    public Object interceptors;
}
