// Stand-in for ExoPlayer's IndexData (outside code): only what TimeSeekMap call.
package app.core;

public class IndexData {
    public long[] offsets;
    public long[] sizes;
}
