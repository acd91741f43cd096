// Stand-in for Google Mobile Ads SDK's JsWebView (outside code): a web view that JS events are dispatched to.
package app.core;

import org.json.JSONObject;

public interface JsWebView {
    void dispatchEvent(String name, JSONObject data);
}
