// Stand-in for protobuf's ByteString iterator (as BytesIterator): walks the bytes in order.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BytesIterator implements Iterator<Byte> {
    private final ImmutableBytes bytes;
    private int position;

    public BytesIterator(ImmutableBytes bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return position < bytes.size();
    }

    @Override
    public Byte next() {
        if (!hasNext()) throw new NoSuchElementException();
        return bytes.byteAt(position++);
    }
}
