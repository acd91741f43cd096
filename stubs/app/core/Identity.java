// Stand-in for Glide's Identity (outside code): only what SyncStringFetcher call.
package app.core;

public interface Identity {
    String getId();
}
