// Stand-in for Play services' Result (outside code): only what PendingResult call.
package app.core;

public class Result {
    public void cancel() {}
    public void complete(Object p0) {}
    public void release() {}
    public void setException(Exception p0) {}
}
