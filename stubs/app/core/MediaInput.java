// Stand-in for ExoPlayer's ExtractorInput as Ac4StreamExtractor and ContainerExtractor name it (MediaInput).
package app.core;

import java.io.IOException;

public abstract class MediaInput implements ExtractorInputStream {
    /**
     * Plain fields here; ExoPlayer's ExtractorInput exposes these through getter methods.
     */
    public long length;
    public int peekPosition;
    public long position;
    public abstract void advancePeekPosition(int length, boolean allowEndOfInput) throws IOException, InterruptedException;
    public abstract void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
    public abstract int read(byte[] target, int offset, int length) throws IOException, InterruptedException;
    public abstract void skipFully(int length) throws IOException, InterruptedException;
}
