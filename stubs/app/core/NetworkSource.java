// Stand-in for Dagger's NetworkSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface NetworkSource {
}
