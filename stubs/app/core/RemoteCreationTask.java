// Stand-in for Google Mobile Ads SDK's RemoteCreationTask (outside code): only what AppOpenTask call.
package app.core;

public abstract class RemoteCreationTask {
    public Object createLocal() { return null; }
    public Object createRemote(ClientApi p0) { return null; }
    public Object fallback() { return null; }
}
