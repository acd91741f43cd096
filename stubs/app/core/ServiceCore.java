// Stand-in for Glide's ServiceCore (outside code): only what SyncStringFetcher call.
package app.core;

public class ServiceCore {
    public ServiceConfig config;
    public Identity getIdentity() { return null; }
}
