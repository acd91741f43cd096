// Stand-in for Google Mobile Ads SDK's StatusEntry (outside code): only what MobileAdsSettingManagerProxy call.
package app.core;

public class StatusEntry {
    public static Object CREATOR;
}
