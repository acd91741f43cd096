// Stand-in for Google Mobile Ads SDK's RequestSettings (outside code): only what MobileAdsSettingManagerProxy, RequestFactory2 call.
package app.core;

public class RequestSettings {
    public Object connectTimeout;
    public Object readTimeout;
}
