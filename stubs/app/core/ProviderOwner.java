// Stand-in for Dagger's ProviderOwner (outside code): only what ProviderCallable call.
package app.core;

public class ProviderOwner {
    public Provider provider;
}
