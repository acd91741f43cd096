// Stand-in for protobuf-lite's SessionInfo (outside code): only what ClientConfig, ComponentFactory, IAppMeasurementService call.
package app.core;

public interface SessionInfo {
}
