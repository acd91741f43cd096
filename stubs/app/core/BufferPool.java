// Stand-in for Glide's BufferPool (outside code): only what PooledByteArrayOutputStream, StreamImageEncoder call.
package app.core;

public interface BufferPool {
    byte[] get(int p0, Class<byte[]> p1);
    byte[] getBuf(int p0);
    void put(byte[] p0);
    void returnBuf(byte[] p0);
}
