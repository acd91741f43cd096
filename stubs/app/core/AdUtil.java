// Stand-in for Google Mobile Ads SDK's AdUtil (outside code): only what AdViewLoader call.
package app.core;

public class AdUtil {
    public static void log(String p0) {}
}
