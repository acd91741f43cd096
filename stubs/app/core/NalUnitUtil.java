// Stand-in for ExoPlayer's NalUnitUtil: finds NAL start codes, removes emulation prevention bytes, parses SPS and PPS.
package app.core;

public class NalUnitUtil {
    private static final float[] ASPECT_RATIO_IDC_VALUES = {
        1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
        80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f
    };

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /** Offset of the next 00 00 01 start code in [startOffset, endOffset), or endOffset; prefixFlags carry a partial code across calls. */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        // No check that endOffset is at least startOffset; ExoPlayer's version fails a checkState
        // on a negative length, but here a negative length goes on to the scan.
        int length = endOffset - startOffset;
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        } else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        int limit = endOffset - 1;
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                continue;
            }
            if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            }
            i -= 2;
        }
        prefixFlags[0] = length > 2
                ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : length == 2 ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : (prefixFlags[1] && data[endOffset - 1] == 1);
        prefixFlags[1] = length > 1 ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0 : prefixFlags[2] && data[endOffset - 1] == 0;
        prefixFlags[2] = data[endOffset - 1] == 0;
        return endOffset;
    }

    /** Removes each 03 of a 00 00 03 sequence in place; returns the new length. */
    public static int unescapeStream(byte[] data, int limit) {
        int write = 0;
        int zeros = 0;
        for (int read = 0; read < limit; read++) {
            byte b = data[read];
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            data[write++] = b;
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return write;
    }

    /**
     * Returns only the profile, constraint flags, level, SPS id, cropped size and pixel ratio.
     * ExoPlayer's SpsData also carries the frame_num and pic order count lengths and type,
     * frame_mbs_only and the separate colour plane flag, which this method reads and then drops.
     */
    public static SpsData parseSpsNalUnit(byte[] nalData, int nalOffset, int nalLimit) {
        BitReader data = new BitReader(nalData, nalOffset, nalLimit);
        data.skipBits(8); // NAL header
        int profileIdc = data.readBits(8);
        int constraintFlags = data.readBits(8);
        int levelIdc = data.readBits(8);
        int seqParameterSetId = data.readUnsignedExpGolomb();
        int chromaFormatIdc = 1;
        boolean separateColorPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = data.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColorPlane = data.readBit();
            }
            data.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            data.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            data.skipBits(1); // qpprime_y_zero_transform_bypass_flag
            if (data.readBit()) { // seq_scaling_matrix_present_flag
                int limit = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < limit; i++) {
                    if (data.readBit()) {
                        skipScalingList(data, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        data.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCountType = data.readUnsignedExpGolomb();
        if (picOrderCountType == 0) {
            data.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCountType == 1) {
            data.skipBits(1); // delta_pic_order_always_zero_flag
            data.readSignedExpGolomb();
            data.readSignedExpGolomb();
            long cycle = data.readUnsignedExpGolomb();
            for (int i = 0; i < cycle; i++) {
                data.readUnsignedExpGolomb();
            }
        }
        data.readUnsignedExpGolomb(); // max_num_ref_frames
        data.skipBits(1); // gaps_in_frame_num_value_allowed_flag
        int picWidthInMbs = data.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = data.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnlyFlag = data.readBit();
        int frameHeightInMbs = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnlyFlag) {
            data.skipBits(1); // mb_adaptive_frame_field_flag
        }
        data.skipBits(1); // direct_8x8_inference_flag
        int frameWidth = picWidthInMbs * 16;
        int frameHeight = frameHeightInMbs * 16;
        if (data.readBit()) { // frame_cropping_flag
            int cropLeft = data.readUnsignedExpGolomb();
            int cropRight = data.readUnsignedExpGolomb();
            int cropTop = data.readUnsignedExpGolomb();
            int cropBottom = data.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0 || separateColorPlane) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
            } else {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
                cropUnitX = subWidthC;
                cropUnitY = subHeightC * (2 - (frameMbsOnlyFlag ? 1 : 0));
            }
            frameWidth -= (cropLeft + cropRight) * cropUnitX;
            frameHeight -= (cropTop + cropBottom) * cropUnitY;
        }
        float pixelWidthHeightRatio = 1;
        if (data.readBit() && data.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = data.readBits(8);
            if (aspectRatioIdc == 255) { // extended SAR
                int sarWidth = data.readBits(16);
                int sarHeight = data.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIO_IDC_VALUES.length) {
                pixelWidthHeightRatio = ASPECT_RATIO_IDC_VALUES[aspectRatioIdc];
            }
        }
        return new SpsData(profileIdc, constraintFlags, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelWidthHeightRatio);
    }

    /**
     * Stops after the two ids, while ExoPlayer also reads
     * bottom_field_pic_order_in_frame_present_flag into its PpsData.
     */
    public static PpsData parsePpsNalUnit(byte[] nalData, int nalOffset, int nalLimit) {
        BitReader data = new BitReader(nalData, nalOffset, nalLimit);
        data.skipBits(8); // NAL header
        int picParameterSetId = data.readUnsignedExpGolomb();
        int seqParameterSetId = data.readUnsignedExpGolomb();
        return new PpsData(picParameterSetId, seqParameterSetId);
    }

    private static void skipScalingList(BitReader data, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                int deltaScale = data.readSignedExpGolomb();
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }

    /** Reads bits of a NAL unit, skipping emulation prevention bytes (00 00 03). */
    private static final class BitReader {
        private final byte[] data;
        private final int limit;
        private int byteOffset;
        private int bitOffset;

        BitReader(byte[] data, int offset, int limit) {
            this.data = data;
            this.byteOffset = offset;
            this.limit = limit;
        }

        void skipBits(int count) {
            for (int i = 0; i < count; i++) {
                readBit();
            }
        }

        boolean readBit() {
            // Reading past the limit gives a 0 bit here, where ExoPlayer's bit array fails its
            // offset check, so a truncated unit parses as if it were padded with zeros.
            if (byteOffset >= limit) {
                return false;
            }
            boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
                if (byteOffset < limit && data[byteOffset] == 3 && byteOffset >= 2
                        && data[byteOffset - 1] == 0 && data[byteOffset - 2] == 0) {
                    byteOffset++; // emulation prevention byte
                }
            }
            return bit;
        }

        int readBits(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                value = (value << 1) | (readBit() ? 1 : 0);
            }
            return value;
        }

        int readUnsignedExpGolomb() {
            int leadingZeros = 0;
            // Without the limit test this loop would never end past the data, since readBit keeps
            // returning false there; ExoPlayer's loop has no such test because its reads fail
            // instead.
            while (!readBit() && byteOffset < limit) {
                leadingZeros++;
            }
            return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
        }

        int readSignedExpGolomb() {
            int codeNum = readUnsignedExpGolomb();
            return ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
        }
    }
}
