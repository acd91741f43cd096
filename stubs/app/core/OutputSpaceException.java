// Stand-in for protobuf-lite's OutputSpaceException (outside code): only what ExtendableMessage call.
package app.core;

public interface OutputSpaceException {
}
