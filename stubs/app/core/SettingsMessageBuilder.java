// Stand-in for protobuf-lite's SettingsMessageBuilder (outside code): only what SettingsMessage call.
package app.core;

public class SettingsMessageBuilder {
}
