// Stand-in for protobuf's ByteString.ByteArrayCopier: copies a range of a byte array.
package app.core;

public interface ByteArrayCopier {
    byte[] copy(byte[] bytes, int offset, int length);
}
