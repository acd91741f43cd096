// Stand-in for a library's Edge (outside code): only what RectBoundsAdjuster call.
package app.core;

import android.graphics.Rect;

public class Edge {
    public static Edge BOTTOM;
    public static Edge TOP;
    public float coordinate;
    public void fitAspectRatio(float p0) {}
    public boolean isOutOf(Rect p0, float p1) { return false; }
    public void moveTo(float p0, float p1, Rect p2, float p3, float p4) {}
    public Object snapDistance(Rect p0) { return null; }
    public boolean wouldExceed(Edge p0, Rect p1, float p2) { return false; }
    public interface LEFT {
    }
    public interface RIGHT {
    }
}
