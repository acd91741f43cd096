// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as ClientInfoBuilder, LiteBuilder, PayloadBuilder name it (outside code): holds the message being built.
package app.core;

public class ProtoBuilderBase<T, U> extends MessageBuilder<T, U> {
    public T message;

    @SuppressWarnings("unchecked")
    public ProtoBuilderBase(Object defaultInstance) {
        super(defaultInstance);
        this.message = (T) defaultInstance;
    }

    /** Hands out the message built so far; the next setter copies it first. */
    @Override
    public T build() {
        // Unlike protobuf's build(), which throws on an uninitialized message, this does no check.
        built = true;
        return message;
    }
}
