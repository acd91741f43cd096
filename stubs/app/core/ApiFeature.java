// Stand-in for Play services' ApiFeature (outside code): only what ConfigApplier, TaskApiCall call.
package app.core;

public interface ApiFeature {
}
