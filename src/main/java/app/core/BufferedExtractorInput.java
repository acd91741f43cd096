/*
 * Reads a byte stream from a DataReader and keeps a growable buffer of bytes that have been peeked
 * but not yet consumed. The buffer holds the bytes starting at position: bufferedLength counts its
 * valid bytes, and readPosition marks how far peeking has gone. Consuming reads and skips take
 * buffered bytes first, then trimBuffer shifts the rest down and resets the peek, and only after
 * that do they go to the source. Peeks fill the buffer through ensurePeekBuffer. All source access
 * goes through readFromSource, which chooses between returning -1 and throwing EOFException.
 */
package app.core;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput
        implements ExtractorInput2 {
    public final DataReader dataSource;
    public final long streamLength;
    /**
     * Absolute offset of the next byte a consuming read returns; only commitBytesRead moves it.
     */
    public long position;
    /**
     * Bytes from position onward that were peeked but not consumed; ensureCapacity and trimBuffer
     * replace it with a new array rather than resizing it.
     */
    public byte buffer[];
    /**
     * Throwaway target for skip and peekUnsignedByte, so discarded bytes do not grow the main
     * buffer.
     */
    public final byte scratchBuffer[];
    /**
     * Offset inside buffer reached by peeking; getPeekPosition adds it to position.
     */
    public int readPosition;
    /**
     * Count of valid bytes in buffer, starting at index 0.
     */
    public int bufferedLength;

    /**
     * Starts with an empty 64 KiB buffer, a 4 KiB scratch buffer and no peeked bytes.
     */
    public BufferedExtractorInput(DataReader dataSource, long initialPosition, long streamLength) {
        this.dataSource = dataSource;
        this.position = initialPosition;
        this.streamLength = streamLength;
        this.buffer = new byte[65536];
        this.scratchBuffer = new byte[4096];
    }

    @Override
    public final long getLength() {
        return this.streamLength;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void resetPeekPosition() {
        this.readPosition = 0;
    }

    @Override
    public final long getPeekPosition() {
        return this.position + this.readPosition;
    }

    /**
     * Serves buffered bytes if there are any and does not touch the source; only an empty buffer
     * triggers a single source read, which may return fewer bytes than asked or -1 at end of
     * input.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int bytesRead = this.bufferedLength;
        if (bytesRead != 0) {
            bytesRead = Math.min(bytesRead, length);
            System.arraycopy(this.buffer, 0, buffer, offset, bytesRead);
            this.trimBuffer(bytesRead);
        }
        if (bytesRead == 0) {
            bytesRead = this.readFromSource(buffer, offset, length, 0, true);
        }
        this.commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public final int read2(byte[] buffer, int offset, int length) {
        this.ensureCapacity(length);
        int bufferedLength = this.bufferedLength;
        int readPosition = this.readPosition;
        int remaining = bufferedLength - readPosition;
        if (remaining == 0) {
            remaining = this.readFromSource(this.buffer, readPosition, length, 0, true);
            if (remaining == -1) {
                return -1;
            }
            this.bufferedLength += remaining;
        } else {
            remaining = Math.min(length, remaining);
        }
        System.arraycopy(this.buffer, this.readPosition, buffer, offset, remaining);
        this.readPosition += remaining;
        return remaining;
    }

    @Override
    public final void advancePeekPosition(int length) {
        this.ensurePeekBuffer(length, false);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) {
        this.readFullyOrEnd(buffer, offset, length, false);
    }

    @Override
    public final void skipBytes(int length) {
        this.skip(length, false);
    }

    @Override
    public final void peekFully(byte[] buffer, int offset, int length) {
        this.peekFullyOrEnd(buffer, offset, length, false);
    }

    @Override
    public final boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!this.ensurePeekBuffer(length, allowEndOfInput)) {
            return false;
        }
        // ensurePeekBuffer has already moved readPosition past the peeked bytes, so they start
        // length bytes before it.
        System.arraycopy(this.buffer, this.readPosition - length, buffer, offset, length);
        return true;
    }

    @Override
    public final boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = this.bufferedLength;
        if (bytesRead == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(bytesRead, length);
            System.arraycopy(this.buffer, 0, buffer, offset, bytesRead);
            this.trimBuffer(bytesRead);
        }

        // Loops because a source read may return fewer bytes than asked. readFromSource throws
        // EOFException if input ends after any byte was copied, so -1 ends the loop only when
        // nothing was read.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = this.readFromSource(buffer, offset, length, bytesRead, allowEndOfInput);
        }

        this.commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    public final boolean skip(int length, boolean allowEndOfInput) {
        int skipped = Math.min(this.bufferedLength, length);
        this.trimBuffer(skipped);
        while (skipped < length && skipped != -1) {
            int toRead = skipped + 4096;
            // The negative offset cancels inside readFromSource, so each pass reads at most 4096
            // bytes into scratchBuffer at index 0. With skipped 1000 and length 10000 it asks for
            // min(5096, 10000) - 1000 = 4096 bytes.
            skipped = this.readFromSource(this.scratchBuffer, -skipped, Math.min(toRead, length), skipped, allowEndOfInput);
        }
        this.commitBytesRead(skipped);
        return skipped != -1;
    }

    @Override
    public final int peekUnsignedByte(int dummy) {
        int bytesRead = Math.min(this.bufferedLength, 1);
        this.trimBuffer(bytesRead);
        if (bytesRead == 0) {
            bytesRead = this.readFromSource(this.scratchBuffer, 0, Math.min(1, 4096), 0, true);
        }
        this.commitBytesRead(bytesRead);
        return bytesRead;
    }

    /**
     * Makes length bytes available after readPosition, reading from the source as needed, then
     * advances readPosition past them. Returns false only when allowEndOfInput is set and input
     * ends before any byte is available; an end after a partial fill throws EOFException.
     */
    public final boolean ensurePeekBuffer(int length, boolean allowEndOfInput) {
        this.ensureCapacity(length);
        int available = this.bufferedLength - this.readPosition;
        while (available < length) {
            available = this.readFromSource(this.buffer, this.readPosition, length, available, allowEndOfInput);
            if (available == -1) {
                return false;
            }
            // readFromSource returns a running total of unpeeked bytes, so bufferedLength is
            // recomputed from readPosition rather than incremented.
            this.bufferedLength = this.readPosition + available;
        }
        this.readPosition += length;
        return true;
    }

    public final void ensureCapacity(int length) {
        int requiredCapacity = this.readPosition + length;
        int currentCapacity = this.buffer.length;
        if (requiredCapacity > currentCapacity) {
            int smallIncrement = currentCapacity + currentCapacity;
            int largeIncrement = 65536 + requiredCapacity;

            // The candidates are the doubled capacity, the required size plus 64 KiB, and the
            // required size plus 512 KiB. For example, a 65536-byte buffer with 70000 required
            // passes 131072, 135536 and 594288 to MathUtils.constrain.
            int newCapacity = MathUtils.constrain(smallIncrement, largeIncrement, requiredCapacity + 524288);

            this.buffer = Arrays.copyOf(buffer, newCapacity);

        }
    }


    /**
     * Drops bytesConsumed bytes from the front, moves the rest to index 0 and ends any peek. A
     * buffer with more than 512 KiB spare is swapped for one of the remaining length plus 64 KiB:
     * 100000 bytes left in a 700000-byte buffer gives 165536 bytes.
     */
    public final void trimBuffer(int bytesConsumed) {
        this.bufferedLength -= bytesConsumed;
        this.readPosition = 0;

        byte[] newBuffer = this.buffer;
        if (this.bufferedLength < this.buffer.length - 524288) {
            newBuffer = new byte[this.bufferedLength + 65536];
        }

        System.arraycopy(this.buffer, bytesConsumed, newBuffer, 0, this.bufferedLength);
        this.buffer = newBuffer;
    }

    /**
     * Fills buffer from offset + bytesAlreadyRead for the rest of length and returns the running
     * total. End of input gives -1 only if nothing was read yet and allowEndOfInput is set;
     * otherwise it throws EOFException. An interrupted thread gets InterruptedIOException before
     * any read.
     */
    public final int readFromSource(byte[] buffer, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        int bytesRead = 0;

        try {
            // Check if the current thread is interrupted
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }

            // Attempt to read data from the underlying source
            bytesRead = this.dataSource.read(buffer, offset + bytesAlreadyRead, length - bytesAlreadyRead);

            if (bytesRead == -1) {
                // Handle end-of-stream condition based on allowEndOfInput flag
                if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }

            // Return the total bytes read so far
            return bytesAlreadyRead + bytesRead;
        } catch (Throwable t) {
            // Rethrow the throwable unchecked
            throw rethrow$(t);
        }
    }

    /**
     * The generic cast lets the caller throw any Throwable, checked ones included, without
     * declaring it. T is inferred as an unchecked type and erased, so the original exception
     * propagates unchanged. The return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }


    public final void commitBytesRead(int bytesRead) {
        // -1 marks end of input and must not move position.
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }
}
