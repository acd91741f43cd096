// Stand-in for protobuf-lite's CodedOutput (outside code): only what ExtendableMessage, ImmutableBytes, ProtoWriter call.
package app.core;

public class CodedOutput {
    public Object fieldWriter;
    /**
     * Gives null, where protobuf's encodeZigZag32 returns the int (n << 1) ^ (n >> 31); the write
     * methods below write nothing.
     */
    public static Object encodeZigZag32(int p0) { return null; }
    public static Object encodeZigZag64(long p0) { return null; }
    public void writeBytes(int p0, ByteSequence p1) {}
    public void writeFixed32(int p0, int p1) {}
    public void writeFixed64(int p0, long p1) {}
    public void writeMessage(int p0, ProtoMessage p1) {}
    public void writeMessageWithSchema(int p0, ProtoMessage p1, MessageSerializer p2) {}
    public void writeTag(int p0, int p1) {}
    public void writeUInt32(int p0, Object p1) {}
    public void writeUInt64(int p0, Object p1) {}
    public static class OutOfSpaceException extends java.io.IOException {
    }
    public static class WriteException extends java.io.IOException {
    }
}
