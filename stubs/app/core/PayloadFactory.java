// Stand-in for protobuf-lite's PayloadFactory (outside code): only what PayloadBuilder call.
package app.core;

public interface PayloadFactory {
}
