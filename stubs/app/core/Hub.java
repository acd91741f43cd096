// Stand-in for Glide's Hub (outside code): only what HttpUrlFetcher call.
package app.core;

public class Hub {
    public Object config;
    public Context context;
}
