// Stand-in for ExoPlayer's Pps (outside code): only what H264Reader call.
package app.core;

public interface Pps {
    void append(Object p0, PpsData p1);
}
