// Stand-in for the upload progress reporter ProgressRequestBody keeps (outside code): hands each progress sample to the listener.
package app.core;

public class ProgressReporter {
    private final ProgressListener listener;

    public ProgressReporter(ProgressListener listener) { this.listener = listener; }

    public void report(long written, long total) {
        if (listener != null) listener.onProgress(written, total);
    }
}
