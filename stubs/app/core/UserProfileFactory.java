// Stand-in for Dagger's UserProfileFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class UserProfileFactory {
    public UserProfileFactory() { }
    public UserProfileFactory(Object p0) { }
}
