// Stand-in for Glide's ResourceHolder (outside code): only what BitmapDrawableEncoder call.
package app.core;

public interface ResourceHolder {
    Object get();
}
