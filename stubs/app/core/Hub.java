// Stand-in for Glide's Hub (outside code): only what HttpUrlFetcher call.
package app.core;

import android.content.Context;

public class Hub {
    public Object config;
    public Context context;
}
