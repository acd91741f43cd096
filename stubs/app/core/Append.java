// Stand-in for Firebase Analytics (measurement)'s Append (outside code): only what LogEvent call.
package app.core;

public interface Append {
    Object append(String p0);
}
