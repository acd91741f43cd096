// Stand-in for ExoPlayer's TimeSpanMeta (outside code): only what TimeSpan call.
package app.core;

public interface TimeSpanMeta {
}
