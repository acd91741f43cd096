// Stand-in for Dagger's Renderer (outside code): only what MediaServiceGraph call.
package app.core;

public interface Renderer {
}
