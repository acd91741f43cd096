// Stand-in for Play services' Preconditions (outside code): only what AudioStreamReader, ComponentBuilder, FlagsPersistTask ... call.
package app.core;

import android.content.Context;
import android.os.Parcel;

public class Preconditions {
    public static void M0(ListenableFuture p0, String p1) {}
    /** R8 names of SafeParcelWriter: y1 begins, tt writes a string, N2 finishes an object header. */
    public static void N2(Parcel p0, int p1) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p0, p1); }
    public static void R2(Context p0, Class<Context> p1) {}
    /** ExoPlayer's CeaUtil.consume: writes the CEA-608 caption data of SEI messages to each output as one sample. */
    public static void consume(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readSeiValue(seiBuffer);
            int payloadSize = readSeiValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            // A malformed payload makes the loop skip to the limit silently here, whereas
            // ExoPlayer's CeaUtil also logs a warning.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) { // user_data_registered_itu_t_t35
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        && (providerCode != 49 || userIdentifier == 0x47413934)) {
                    int ccCount = seiBuffer.readUnsignedByte() & 0x1F;
                    seiBuffer.skipBytes(1); // em_data
                    int sampleLength = ccCount * 3;
                    int sampleStartPosition = seiBuffer.position;
                    for (TrackOutput output : outputs) {
                        seiBuffer.setPosition(sampleStartPosition);
                        output.sampleData(seiBuffer, sampleLength, 0);
                        output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
                    }
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    private static int readSeiValue(ParsableByteArray buffer) {
        int b;
        int value = 0;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
    public static StreamHeader readStreamHeader(ParsableByteArray p0) { return null; }
    public static void tt(Parcel p0, int p1, String p2, boolean p3) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p0, p1, p2, p3); }
    public static int y1(Parcel p0, int p1) { return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p0); }
}
