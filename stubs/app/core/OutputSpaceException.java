// Stand-in for protobuf-lite's OutputSpaceException (outside code): only what ExtendableMessage call.
package app.core;

public class OutputSpaceException extends java.io.IOException {
}
