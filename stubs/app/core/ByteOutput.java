// Stand-in for protobuf's ByteOutput: takes bytes written by a ByteString.
package app.core;

public interface ByteOutput {
    void write(byte[] bytes, int offset, int length) throws CodedOutput.OutOfSpaceException;
}
