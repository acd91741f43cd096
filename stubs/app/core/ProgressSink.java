// Stand-in for a library's ProgressSink (outside code): only what ProgressRequestBody call.
package app.core;

public class ProgressSink {
    public ProgressSink() { }
    public ProgressSink(ProgressRequestBody p0, DataSink p1) { }
}
