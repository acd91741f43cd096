// Stand-in for Guava's ListeningFuture (outside code): only what DelegatingScheduledFuture, ViewAdConverter call.
package app.core;

public abstract class ListeningFuture<T> {
    public Object delegate;
}
