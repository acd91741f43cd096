// Stand-in for Play services' ContinuationRunner (outside code): only what TaskRunnable call.
package app.core;

public class ContinuationRunner {
    public Object mapper;
    public Result result;
}
