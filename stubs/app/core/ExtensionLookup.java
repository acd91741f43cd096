// Stand-in for protobuf-lite's ExtensionLookup (outside code): only what ConfigMessage call.
package app.core;

public interface ExtensionLookup {
}
