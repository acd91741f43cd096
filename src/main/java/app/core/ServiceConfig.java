/*
 * A mutable holder that pairs a fixed AppComponent with a context, name and listener set later.
 */
package app.core;

import android.content.Context;

public final class ServiceConfig {
    public final AppComponent executor;
    public Context context;
    public String name;
    public RequestListener listener;

    public ServiceConfig(AppComponent executor) {
        this.executor = executor;
    }
}
