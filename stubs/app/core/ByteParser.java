// Stand-in for ExoPlayer's ByteParser (outside code): only what TimeSpan call.
package app.core;

public interface ByteParser {
    long readUnsignedByte();
    long readUnsignedInt();
}
