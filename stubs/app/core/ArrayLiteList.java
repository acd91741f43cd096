// Stand-in for protobuf-lite's ArrayLiteList (outside code): only what ItemListMessage call.
package app.core;

public class ArrayLiteList {
    public static Object EMPTY;
}
