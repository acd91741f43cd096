// Stand-in for protobuf's ByteString byte-array copier (FallbackByteArrayCopier): copies the range with java.util.Arrays.
package app.core;

import java.util.Arrays;

public class FallbackByteArrayCopier implements ByteArrayCopier {
    public FallbackByteArrayCopier(Object unused) {
    }

    @Override
    public byte[] copy(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }
}
