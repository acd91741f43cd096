// Stand-in for a library's ConfigReader (outside code): only what DeviceIdentity call.
package app.core;

public class ConfigReader {
}
