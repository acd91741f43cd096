// Stand-in for protobuf-lite's ConfigMessage2Builder (outside code): only what ConfigMessage2 call.
package app.core;

public class ConfigMessage2Builder {
}
