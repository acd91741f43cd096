// Stand-in for Dagger's PageLoadListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface PageLoadListener {
}
