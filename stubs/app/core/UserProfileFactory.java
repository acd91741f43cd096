// Stand-in for the Mobile Ads SDK's generated Dagger factory UserProfileFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class UserProfileFactory implements Provider {
    public UserProfileFactory(Object p0) { }

    @Override
    public Object get() { return null; }
}
