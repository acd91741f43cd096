// Stand-in for protobuf-lite's ByteData (outside code): only what PayloadBuilder call.
package app.core;

public interface ByteData {
}
