// Stand-in for Google Mobile Ads SDK's AdErrorInfo (outside code): only what BannerAdLoadCallback call.
package app.core;

public class AdErrorInfo {
    public Object code;
}
