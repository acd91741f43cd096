// Stand-in for Google Mobile Ads SDK's LoadErrorInfo (outside code): only what AdResponseInfo call.
package app.core;

public class LoadErrorInfo {
    public LoadErrorInfo() { }
    public LoadErrorInfo(int p0, String p1, String p2, ErrorInfo p3, Object p4) { }
}
