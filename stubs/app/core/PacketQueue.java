// Stand-in for ExoPlayer's PacketQueue (outside code): only what HeaderParser call.
package app.core;

public class PacketQueue {
}
