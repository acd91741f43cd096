// Stand-in for protobuf-nano's MessageNano (as NanoMessage): a message that writes itself and can be cloned.
package app.core;

import java.io.IOException;

public abstract class NanoMessage implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public NanoMessage cloneMessage() throws CloneNotSupportedException {
        return (NanoMessage) clone();
    }

    public int computeSerializedSize() {
        return 0;
    }

    public void writeTo(CodedOutput output) throws IOException {
    }
}
