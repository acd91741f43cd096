// Stand-in for ExoPlayer's SeekTarget (outside code): only what Ac4StreamExtractor call.
package app.core;

public interface SeekTarget {
}
