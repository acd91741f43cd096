// Stand-in for ExoPlayer's PpsData (outside code): only what H264Reader call.
package app.core;

public class PpsData {
    public Object id;
}
