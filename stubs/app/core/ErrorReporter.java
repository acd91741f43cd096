// Stand-in for Google Mobile Ads SDK's ErrorReporter (outside code): only what BannerAdLoadCallback call.
package app.core;

public class ErrorReporter {
    public static void report(Object p0, Throwable p1, String p2) {}
}
