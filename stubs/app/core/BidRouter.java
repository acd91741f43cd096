// Stand-in for Dagger's BidRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface BidRouter {
}
