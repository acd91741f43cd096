// Stand-in for Okio's BufferedSink as ProgressRequestBody names it (outside code): takes bytes, passes them on when flushed.
package app.core;

public interface DataSink {
    void write(byte[] data, int offset, int count);
    void flush();
}
