// Stand-in for a library's DataSource (outside code): only what ModelBox call.
package app.core;

public class DataSource {
    public Buffer buffer;
    public Object position() { return null; }
}
