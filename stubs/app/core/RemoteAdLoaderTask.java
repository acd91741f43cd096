// Stand-in for the Mobile Ads SDK's remote ad loader task as RemoteAdController names it (outside code; not app.core's AdLoaderTask): keeps what one load needs.
package app.core;

import android.content.Context;

public class RemoteAdLoaderTask {
    public final AdRequestConfig requestConfig;
    public final Context context;
    public final ControllerListener listener;
    public final AdLoadConfig config;

    public RemoteAdLoaderTask(AdRequestConfig requestConfig, Context context, ControllerListener listener, AdLoadConfig config) {
        this.requestConfig = requestConfig;
        this.context = context;
        this.listener = listener;
        this.config = config;
    }
}
