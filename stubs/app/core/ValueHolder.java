// Stand-in for Glide's ValueHolder (outside code): only what TypedFactory call.
package app.core;

public interface ValueHolder<T> {
}
