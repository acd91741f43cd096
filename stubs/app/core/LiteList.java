// Stand-in for protobuf-lite's LiteList (outside code): only what ItemListMessage call.
package app.core;

public interface LiteList<T> {
    void add(ItemMessage p0);
    boolean isModifiable();
}
