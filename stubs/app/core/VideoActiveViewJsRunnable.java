// Stand-in for Google Mobile Ads SDK's VideoActiveViewJsRunnable (outside code): sends the active-view state JSON to the notifier's web view.
package app.core;

import org.json.JSONObject;

public class VideoActiveViewJsRunnable implements Runnable {
    private final VideoActiveViewNotifier notifier;
    private final JSONObject json;

    public VideoActiveViewJsRunnable(VideoActiveViewNotifier notifier, JSONObject json) {
        this.notifier = notifier;
        this.json = json;
    }

    @Override
    public void run() { notifier.webView.dispatchEvent("AFMA_updateActiveView", json); }
}
