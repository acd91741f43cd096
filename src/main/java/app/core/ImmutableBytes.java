/*
 * Base for an immutable byte sequence with a lazily cached hash, a shared empty instance and a
 * factory that wraps an array slice. Subclasses supply byte access, size, range hashing, decoding,
 * UTF-8 checking and output. hashCode builds on size and partialHash, and toString on size alone.
 */
package app.core;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ImmutableBytes implements Serializable, Iterable<Byte> {
    public static final ImmutableBytes EMPTY = new LiteralBytes(ByteArrays.EMPTY);
    /**
     * The copier is picked once at class load by the platform check and used by every copyFrom
     * call.
     */
    public static final ByteArrayCopier HELPER = (Platform.isPlainJvm() ? new PrimaryByteArrayCopier(null) : new FallbackByteArrayCopier(null));
    public int hash = 0;

    public static ImmutableBytes copyFrom(byte[] bArr, int i, int i2) {
        // Slicing is delegated to HELPER with offset i and length i2, and the result is wrapped in
        // a LiteralBytes.
        return new LiteralBytes(HELPER.copy(bArr, i, i2));
    }

    public abstract byte byteAt(int i);

    public abstract String decodeString(Charset charset);

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public final int hashCode() {
        // 0 means the hash has not been computed yet
        int i = this.hash;
        if (i == 0) {
            int size = size();
            i = partialHash(size, 0, size);
            // A computed hash of 0 is stored as 1, so 0 keeps meaning not computed and the hash is
            // not recomputed on every call.
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    public abstract boolean isValidUtf8();

    public abstract int partialHash(int i, int i2, int i3);

    public abstract int size();

    @Override
    public final String toString() {
        // Shows only the identity hash and the size, never the contents.
        return String.format("<ByteString@%s size=%d>", new Object[]{Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size())});
    }

    public abstract void writeTo(ByteOutput output) throws CodedOutput.OutOfSpaceException;

    @Override
    public Iterator iterator() {
        return new BytesIterator(this);
    }
}
