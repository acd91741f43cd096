// Stand-in for mp4parser's DataSource (outside code): a readable source with a buffer, a position and seek, as ModelBox reads it.
package app.core;

public class DataSource {
    public final Buffer buffer;
    private long position;

    public DataSource(Buffer buffer) { this.buffer = buffer; }

    public long position() { return position; }

    public void seek(long position) { this.position = position; }
}
