// Stand-in for Dagger's MediationSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface MediationSource {
}
