/*
 * Adapts a CodedOutput to the FieldWriter interface. Each method turns a typed field into the
 * output's tag-and-value writes. The constructor registers this writer as the output's
 * fieldWriter, so nested writes done through the output come back here.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoWriter implements FieldWriter {
    public final CodedOutput writer;

    public ProtoWriter(CodedOutput output) {
        Charset charset = ProtoUtil.UTF_8;
        this.writer = output;
        // writeGroupInline passes output.fieldWriter to the schema, which relies on this
        // back-reference being set.
        output.fieldWriter = this;
    }

    public final void writeDouble(int i, double d) throws CodedOutput.WriteException {
        CodedOutput output = this.writer;
        Objects.requireNonNull(output);
        // The raw IEEE bits are written as a fixed 64-bit value, so NaN payloads are kept exactly.
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFloat(int i, float f) throws CodedOutput.WriteException {
        CodedOutput output = this.writer;
        Objects.requireNonNull(output);
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeSInt64(int i, long value) throws CodedOutput.WriteException {
        // Zigzag maps signed values to unsigned ones so small negatives stay short: -1 becomes 1,
        // 1 becomes 2, -2 becomes 3.
        this.writer.writeUInt64(i, CodedOutput.encodeZigZag64(value));
    }

    public final void writeSInt32(int i, int value) {
        this.writer.writeUInt32(i, CodedOutput.encodeZigZag32(value));
    }

    public final void writeObject(int i, Object obj) throws CodedOutput.WriteException {
        // Byte sequences are written as length-delimited bytes. Any other object is cast to
        // ProtoMessage and written as a nested message.
        if (obj instanceof ByteSequence) {
            this.writer.writeBytes(i, (ByteSequence) obj);
        } else {
            this.writer.writeMessage(i, (ProtoMessage) obj);
        }
    }

    public final void writeGroup(int i, Object obj, MessageSerializer schema) throws CodedOutput.WriteException {
        this.writer.writeMessageWithSchema(i, (ProtoMessage) obj, schema);
    }

    /**
     * Writes the message between start and end group tags, not behind a length prefix.
     */
    public final void writeGroupInline(int i, Object obj, MessageSerializer schema) throws CodedOutput.WriteException {
        CodedOutput output = this.writer;
        ProtoMessage message = (ProtoMessage) obj;
        // Wire types 3 and 4 open and close the group
        output.writeTag(i, 3);
        schema.writeTo(message, output.fieldWriter);
        output.writeTag(i, 4);
    }
}
