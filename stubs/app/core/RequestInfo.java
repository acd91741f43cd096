// Stand-in for Guava's RequestInfo (outside code): only what CombineFuturesCallable, ViewAdConverter call.
package app.core;

public class RequestInfo {
    public RequestInfo() { }
    public RequestInfo(AdParams p0, AdConfigData p1, Object p2) { }
}
