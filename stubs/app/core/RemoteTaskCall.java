// Stand-in for Play services's RemoteTaskCall (outside code): only what TaskApiCall call.
package app.core;

public class RemoteTaskCall<T, U> {
    public boolean autoResolveMissingFeatures;
    public ApiFeature[] requiredFeatures;
}
