// Stand-in for Dagger's UserProfile (outside code): only what MediaServiceGraph call.
package app.core;

public interface UserProfile {
}
