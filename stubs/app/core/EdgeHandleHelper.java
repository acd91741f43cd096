// Stand-in for a library's EdgeHandleHelper (outside code): only what RectBoundsAdjuster call.
package app.core;

public class EdgeHandleHelper {
    public EdgeHandleHelper() { }
    public EdgeHandleHelper(Object p0, Edge p1) { }
}
