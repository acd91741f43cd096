// Stand-in for protobuf-lite's IntArrayLiteList (outside code): only what ConfigMessage2 call.
package app.core;

public class IntArrayLiteList {
    public static IntLiteList EMPTY;
}
