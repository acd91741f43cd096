/*
 * Records active view changes in one shared state object. When enabled and given a web view, it
 * posts that state as JSON through the executor.
 */
package app.core;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewNotifier implements ActiveViewListener {
    public final Executor executor;
    public JsWebView webView = null;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final TimeSource clock;
    public final ActiveViewState state = new ActiveViewState();
    public boolean enabled = false;
    public boolean forceInvisible = false;

    public VideoActiveViewNotifier(Executor executor2, ActiveViewJsonBuilder jsonBuilder, TimeSource clock) {
        this.executor = executor2;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    @Override
    public final void onActiveViewChanged(ActiveViewEvent event) {
        ActiveViewState state = this.state;
        // forceInvisible overrides the event, keeping visible false while it is set.
        state.visible = this.forceInvisible ? false : event.visible;
        state.timestamp = this.clock.now();
        this.state.event = event;
        // The state is updated even while disabled, so the next notify sends the latest values.
        if (this.enabled) {
            notifyJs();
        }
    }

    public final void notifyJs() {
        try {
            JSONObject json = this.jsonBuilder.toJson(this.state);
            // Without a web view the JSON is built but nothing is posted.
            if (this.webView != null) {
                this.executor.execute(new VideoActiveViewJsRunnable(this, json));
            }
        } catch (JSONException e) {
            // JSON build errors are only logged.
            AdLog.error("Failed to call video active view js", e);
        }
    }
}
