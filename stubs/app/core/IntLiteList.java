// Stand-in for protobuf-lite's IntLiteList (outside code): only what ConfigMessage2 call.
package app.core;

public interface IntLiteList {
}
