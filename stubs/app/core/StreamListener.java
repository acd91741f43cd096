// Stand-in for Dagger's StreamListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface StreamListener {
}
