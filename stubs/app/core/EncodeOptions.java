// Stand-in for Glide's EncodeOptions (outside code): only what BitmapDrawableEncoder, StreamImageEncoder call.
package app.core;

public interface EncodeOptions extends FactoryInput {
}
