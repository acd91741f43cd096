// Stand-in for a library's BoxLogger (outside code): only what ModelBox call.
package app.core;

public class BoxLogger {
    public static void forClass(Class<ModelBox> p0) {}
}
