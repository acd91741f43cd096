// Stand-in for protobuf-lite's ParseRegistry (outside code): only what RequestConfig call.
package app.core;

public interface ParseRegistry {
}
