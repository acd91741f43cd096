// Stand-in for Play services's ConfigData (outside code): only what ParcelableEventConfig call.
package app.core;

public interface ConfigData {
}
