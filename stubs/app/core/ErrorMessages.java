// Stand-in for Google Mobile Ads SDK's ErrorMessages (outside code): only what AdListenerProxy call.
package app.core;

public class ErrorMessages {
    public static String describe(Object p0, int p1) { return null; }
}
