// Stand-in for Dagger's HolderCallback (outside code): only what ServiceFactory call.
package app.core;

public class HolderCallback {
    public HolderCallback() { }
    public HolderCallback(ComponentHolder p0) { }
}
