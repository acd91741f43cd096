// Stand-in for Dagger's MediationRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface MediationRouter {
}
