// Stand-in for ExoPlayer's Seeker (outside code): only what ContainerExtractor call.
package app.core;

public interface Seeker {
    SeekTable createSeekTable();
    long read(MediaInput p0);
    void startSeek(long p0);
}
