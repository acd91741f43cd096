// Stand-in for Google Mobile Ads SDK's VideoActiveViewJsRunnable (outside code): only what VideoActiveViewNotifier call.
package app.core;

import org.json.JSONObject;

public abstract class VideoActiveViewJsRunnable implements Runnable {
    public VideoActiveViewJsRunnable() { }
    public VideoActiveViewJsRunnable(VideoActiveViewNotifier p0, JSONObject p1) { }
}
