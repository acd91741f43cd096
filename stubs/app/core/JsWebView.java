// Stand-in for Google Mobile Ads SDK's JsWebView (outside code): only what VideoActiveViewNotifier call.
package app.core;

public interface JsWebView {
}
