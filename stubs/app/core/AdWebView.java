// Stand-in for Google Mobile Ads SDK's AdWebView (outside code): only what UpdateActiveViewRunnable, ViewAdConverter call.
package app.core;

import org.json.JSONObject;

public interface AdWebView {
    void sendMessage(String p0, JSONObject p1);
}
