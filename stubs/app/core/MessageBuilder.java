// Stand-in for protobuf-lite's MessageBuilder (outside code): only what ProtoRecordBuilder, ProtoStringifier, SignatureHashTask call.
package app.core;

public class MessageBuilder<T, U> {
    public boolean built;
    public Object instance;
    public boolean needsCopy;
    public MessageBuilder() {}
    public MessageBuilder(Object defaultInstance) { this.instance = defaultInstance; }
    /**
     * Gives null in this stub; protobuf-lite's builder returns the built message.
     */
    public Object build() { return null; }
    public void copyOnWrite() {}
}
