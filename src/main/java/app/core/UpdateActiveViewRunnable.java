/*
 * Sends the AFMA_updateActiveView message with the given JSON payload to an ad web view, packaged
 * as a Runnable so the send can be handed to an executor or queue.
 */
package app.core;

import org.json.JSONObject;

public final class UpdateActiveViewRunnable implements Runnable {
    public final AdWebView webView;
    public final JSONObject payload;

    public UpdateActiveViewRunnable(AdWebView webView, JSONObject payload) {
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.webView.sendMessage("AFMA_updateActiveView", this.payload);
    }
}
