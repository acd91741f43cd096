// Stand-in for Google Mobile Ads SDK's RemoteAdStub (outside code): only what RemoteAdController call.
package app.core;

public abstract class RemoteAdStub {
    public String getMediationAdapterClassName() { return null; }
    public String getResponseId() { return null; }
    public boolean isLoading() { return false; }
    public void showAd(ActivityHandle p0, int p1) {}
    public void showAdDefault(ActivityHandle p0) {}
}
