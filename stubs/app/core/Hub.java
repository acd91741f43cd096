// Stand-in for Glide's Hub (outside code): only what HttpUrlFetcher call.
package app.core;

import android.content.Context;

public class Hub {
    public MeasurementConfig config;
    public Context context;
}
