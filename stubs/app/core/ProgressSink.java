// Stand-in for the upload progress sink (an Okio ForwardingSink) ProgressRequestBody writes through: passes bytes on and reports the count written.
package app.core;

public class ProgressSink implements DataSink {
    private final ProgressRequestBody owner;
    private final DataSink out;
    private long written;

    public ProgressSink(ProgressRequestBody owner, DataSink out) {
        this.owner = owner;
        this.out = out;
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        out.write(data, offset, count);
        written += count;
        owner.progressTracker.report(written, owner.contentLength());
    }

    @Override
    public void flush() { out.flush(); }
}
