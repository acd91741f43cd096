/*
 * A ByteArrayOutputStream that takes its backing arrays from a BufferPool and gives them back when
 * it grows or closes.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int initialSize) {
        this.pool = pool;
        // Any initial size below 256 is raised to 256.
        this.buf = pool.getBuf(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int minCapacity) {
        if (count + minCapacity <= buf.length) return;
        // Grows to twice the needed size: with count 200, a 256-byte buffer and a 100-byte write,
        // 300 > 256, so it requests 600. Old bytes are copied before the old array is returned to
        // the pool.
        byte[] newBuf = pool.getBuf((count + minCapacity) * 2);
        System.arraycopy(buf, 0, newBuf, 0, count);
        pool.returnBuf(buf);
        buf = newBuf;
    }

    @Override
    public final void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public final synchronized void write(int oneByte) {
        // Capacity is secured first, so super.write never has to grow the array itself.
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public final synchronized void write(byte[] buffer, int offset, int length) {
        ensureCapacity(length);
        super.write(buffer, offset, length);
    }
}
