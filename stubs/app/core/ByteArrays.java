// Stand-in for protobuf's Internal.EMPTY_BYTE_ARRAY (as ByteArrays): the shared empty byte array.
package app.core;

public class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
