// Stand-in for Google Mobile Ads SDK's FutureChains (outside code): only what ViewAdConverter call.
package app.core;

public class FutureChains {
    public static ListeningFuture chain(Object p0, ViewAdCompletion p1, Object p2) { return null; }
}
