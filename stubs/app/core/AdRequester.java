// Stand-in for Dagger's AdRequester (outside code): only what MediaServiceGraph call.
package app.core;

public interface AdRequester {
}
