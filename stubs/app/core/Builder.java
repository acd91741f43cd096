// Stand-in for Firebase Analytics (measurement)'s Builder (outside code): only what LogEvent call.
package app.core;

public class Builder {
    public Object headers;
    public Append append(long p0) { return null; }
}
