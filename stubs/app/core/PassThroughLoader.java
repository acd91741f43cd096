// Stand-in for Glide's PassThroughLoader (outside code): only what ResourceUriLoader call.
package app.core;

public class PassThroughLoader {
    public static PassThroughLoader INSTANCE;
}
