// Stand-in for Google Mobile Ads SDK's ResponseInfoHolder (outside code): only what AdViewLoader call.
package app.core;

public class ResponseInfoHolder {
    public Object details;
}
