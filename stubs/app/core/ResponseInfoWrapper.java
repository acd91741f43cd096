// Stand-in for Google Mobile Ads SDK's ResponseInfoWrapper (outside code): only what AdResponseInfo call.
package app.core;

public class ResponseInfoWrapper {
    public ResponseInfoWrapper() { }
    public ResponseInfoWrapper(ResponseInfoInterface p0) { }
}
