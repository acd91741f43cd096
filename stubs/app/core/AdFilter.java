// Stand-in for Dagger's AdFilter (outside code): only what MediaServiceGraph call.
package app.core;

public interface AdFilter {
}
