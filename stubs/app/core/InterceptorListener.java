// Stand-in for Dagger's InterceptorListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface InterceptorListener {
}
