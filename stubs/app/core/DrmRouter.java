// Stand-in for Dagger's DrmRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface DrmRouter {
}
