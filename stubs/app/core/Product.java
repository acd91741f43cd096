// Stand-in for Glide's Product (outside code): only what TypedFactory call.
package app.core;

public interface Product extends EncodeMode {
}
