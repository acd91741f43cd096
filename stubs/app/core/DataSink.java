// Stand-in for a library's DataSink (outside code): only what ProgressRequestBody call.
package app.core;

public interface DataSink {
    void flush();
}
