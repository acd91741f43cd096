// Stand-in for ExoPlayer's SpsData (outside code): only what H264Reader call.
package app.core;

public class SpsData {
    public Object constraintFlags;
    public Object height;
    public Object id;
    public Object levelIdc;
    public Object pixelAspectRatio;
    public Object profileIdc;
    public Object width;
}
