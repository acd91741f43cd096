// Stand-in for protobuf's LiteralByteString (as LiteralBytes): an ImmutableBytes backed by a byte array.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class LiteralBytes extends ImmutableBytes {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public String decodeString(Charset charset) {
        return new String(bytes, charset);
    }

    @Override
    public boolean equals(Object other) {
        // Only another LiteralBytes with equal content counts as equal here; protobuf's ByteString
        // also equals other byte-string kinds holding the same bytes.
        return other instanceof LiteralBytes && Arrays.equals(bytes, ((LiteralBytes) other).bytes);
    }

    @Override
    public boolean isValidUtf8() {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void writeTo(ByteOutput output) throws CodedOutput.OutOfSpaceException {
        output.write(bytes, 0, bytes.length);
    }
}
