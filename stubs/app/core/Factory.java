// Stand-in for Glide's Factory (outside code): only what TypedFactory call.
package app.core;

public interface Factory<T> {
}
