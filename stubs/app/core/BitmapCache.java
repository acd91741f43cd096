// Stand-in for Glide's BitmapCache (outside code): only what BitmapDrawableEncoder call.
package app.core;

public interface BitmapCache {
}
