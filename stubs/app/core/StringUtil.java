// Stand-in for Firebase Analytics (measurement)'s StringUtil (outside code): only what LogEvent call.
package app.core;

public class StringUtil {
    public static Builder builder(String p0) { return null; }
}
