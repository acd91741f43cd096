// Stand-in for a library's StringHolder (outside code): only what StringCarrier call.
package app.core;

public class StringHolder {
    public StringHolder() { }
    public StringHolder(String p0) { }
}
