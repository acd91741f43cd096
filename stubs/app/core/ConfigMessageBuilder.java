// Stand-in for protobuf-lite's ConfigMessageBuilder (outside code): only what ConfigMessage call.
package app.core;

public class ConfigMessageBuilder {
    public ConfigMessageBuilder() { }
    public ConfigMessageBuilder(Object p0) { }
}
