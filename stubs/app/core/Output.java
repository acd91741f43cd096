// Stand-in for ExoPlayer's Output (outside code): only what ContainerExtractor call.
package app.core;

public interface Output {
    void setSeekMap(SeekTable p0);
}
