/*
 * Collects bytes for one trackId between start and end into a growable array. The first three
 * bytes are kept as a fixed prefix, with byte 2 set to 1. Calls must follow start, append, end.
 */
package app.core;

import java.util.Arrays;

public final class PendingWriteBuffer {
    public final int trackId;
    public byte[] data;
    public int length;
    public boolean open;
    public boolean rolledBack;

    public PendingWriteBuffer(int trackId) {
        this.trackId = trackId;
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public final void reset() {
        this.open = false;
        this.rolledBack = false;
    }

    public final void start(int i) {
        // Starting while already open fails the state check; a different track id leaves the
        // buffer closed.
        Checks.checkState(!this.open);
        this.open = (i == this.trackId);
        if (this.open) {
            // Length 3 keeps the prefix, so appended bytes begin after it.
            this.length = 3;
            this.rolledBack = false;
        }
    }

    public final void append(byte[] bArr, int i, int i2) {
        if (this.open) {
            int i3 = i2 - i;
            if (this.data.length < this.length + i3) {
                // Growth doubles the needed size: length 131 plus 10 new bytes gives 282.
                this.data = Arrays.copyOf(this.data, (this.length + i3) << 1);
            }
            System.arraycopy(bArr, i, this.data, this.length, i3);
            this.length += i3;
        }
    }

    public final boolean end(int i) {
        if (!this.open) {
            return false;
        }
        // end drops its last i bytes; it returns false if not open.
        this.length -= i;
        this.open = false;
        this.rolledBack = true;
        return true;
    }
}
