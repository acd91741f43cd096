// Stand-in for protobuf-lite's ItemListBuilder (outside code): only what ItemListMessage call.
package app.core;

public class ItemListBuilder {
    public ItemListBuilder() { }
    public ItemListBuilder(Object p0) { }
}
