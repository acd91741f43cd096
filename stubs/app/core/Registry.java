// Stand-in for a library's Registry (outside code): only what RedirectingConnector call.
package app.core;

public interface Registry {
    Get get(Flag<Integer> p0);
}
