// Stand-in for Google Mobile Ads SDK's AdFailure (outside code): only what AdListenerProxy call.
package app.core;

public class AdFailure {
    public AdFailure() { }
    public AdFailure(int p0, String p1, String p2, Object p3, Object p4) { }
}
