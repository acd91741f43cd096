// Stand-in for Dagger's SourceListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface SourceListener {
}
