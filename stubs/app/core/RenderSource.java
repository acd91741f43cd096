// Stand-in for Dagger's RenderSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface RenderSource {
}
