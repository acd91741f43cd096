// Stand-in for protobuf-lite's NanoMessage (outside code): only what ExtendableMessage call.
package app.core;

public abstract class NanoMessage {
    public Object clone() { return null; }
    public NanoMessage cloneMessage() { return null; }
    public int computeSerializedSize() { return 0; }
    public void writeTo(CodedOutput p0) {}
}
