// Stand-in for Glide's EncodeMode (outside code): only what BitmapDrawableEncoder call.
package app.core;

public interface EncodeMode {
}
