// Stand-in for Google Mobile Ads SDK's AdFlags (outside code): only what AdShower, AdViewLoader call.
package app.core;

public class AdFlags {
    public static Object interscrollerEnabled;
    public static boolean showCallbackDisabled;
}
