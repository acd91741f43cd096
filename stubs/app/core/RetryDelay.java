// Stand-in for a library's RetryDelay (outside code): only what RetryDelayResponse call.
package app.core;

public class RetryDelay {
    public RetryDelay() { }
    public RetryDelay(long p0) { }
}
