// Stand-in for protobuf-lite's MessageBytes (outside code): only what ConfigMessage, RequestConfig call.
package app.core;

public interface MessageBytes {
}
