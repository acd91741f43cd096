// Stand-in for protobuf-lite's Jj2 (outside code): only what ProtoConfig call.
package app.core;

public class Jj2 {
    public Object a;
}
