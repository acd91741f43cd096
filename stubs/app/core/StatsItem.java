// Stand-in for protobuf-lite's StatsItem (outside code): only what ClientConfig call.
package app.core;

public interface StatsItem {
}
