/*
 * Builder for ProtoRecord messages; both constructors start from the ProtoRecord default instance.
 */
package app.core;

public final class ProtoRecordBuilder extends MessageBuilder<ProtoRecord, ProtoRecordBuilder> implements ProtoMessageLite {

    public ProtoRecordBuilder() {
        super(ProtoRecord.defaultInstance());
    }

    public ProtoRecordBuilder(BuilderAccess access) {
        super(ProtoRecord.defaultInstance());
    }
}
