// Stand-in for ExoPlayer's Sps (outside code): only what H264Reader call.
package app.core;

public interface Sps {
    void append(Object p0, SpsData p1);
}
