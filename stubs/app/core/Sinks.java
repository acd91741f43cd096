// Stand-in for a library's Sinks (outside code): only what ProgressRequestBody call.
package app.core;

public class Sinks {
    public static DataSink buffer(ProgressSink p0) { return null; }
}
