// Stand-in for a library's ProgressReporter (outside code): only what ProgressRequestBody call.
package app.core;

public class ProgressReporter {
    public ProgressReporter() { }
    public ProgressReporter(ProgressListener p0) { }
}
