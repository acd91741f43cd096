// Stand-in for the upload progress listener (outside code): told the bytes written so far and the total.
package app.core;

public interface ProgressListener {
    void onProgress(long written, long total);
}
