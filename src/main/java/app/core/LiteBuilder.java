/*
 * Builder for LiteMessage that starts from its default instance; both constructors do the same
 * thing and do not read the Placeholder argument.
 */
package app.core;

public final class LiteBuilder extends ProtoBuilderBase<LiteMessage, LiteBuilder> implements ProtoMessageLite {
    public LiteBuilder() {
        super(LiteMessage.defaultInstance());
    }
    public LiteBuilder(Placeholder placeholder) {
        super(LiteMessage.defaultInstance());
    }
}
