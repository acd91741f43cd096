// Stand-in for ExoPlayer's NalUnitTargetBuffer: collects the bytes of NAL units of one type (start code and header included).
package app.core;

import java.util.Arrays;

public class NalUnitTargetBuffer {
    private final int targetType;
    private boolean isFilling;
    public boolean isCompleted;
    public byte[] nalData;
    public int nalLength;

    public NalUnitTargetBuffer(int targetType) {
        this.targetType = targetType;
        // Fixed 128 payload bytes after the start code; ExoPlayer's constructor takes this
        // capacity as an argument.
        nalData = new byte[131];
        nalData[2] = 1; // start code 00 00 01
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    /** Starts collecting if the unit is of the target type. */
    public void startNalUnit(int type) {
        Assertions.qq(!isFilling);
        isFilling = type == targetType;
        if (isFilling) {
            nalLength = 3; // after the start code
            isCompleted = false;
        }
    }

    public void appendToNalUnit(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (nalData.length < nalLength + readLength) {
            nalData = Arrays.copyOf(nalData, (nalLength + readLength) * 2);
        }
        System.arraycopy(data, offset, nalData, nalLength, readLength);
        nalLength += readLength;
    }

    /** Ends the current unit, dropping the last discardPadding bytes; true if a target unit completed. */
    public boolean endNalUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        nalLength -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
