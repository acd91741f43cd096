// Stand-in for Google Mobile Ads SDK's ErrorInfo (outside code): only what AdResponseInfo call.
package app.core;

public class ErrorInfo {
    public ErrorInfo() { }
    public ErrorInfo(int p0, String p1, String p2, Object p3) { }
    public ErrorInfo(int p0, String p1, String p2) { }
}
