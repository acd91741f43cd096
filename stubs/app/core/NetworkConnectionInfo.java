// Stand-in for Firebase Analytics (measurement)'s NetworkConnectionInfo (outside code): only what LogEvent call.
package app.core;

public interface NetworkConnectionInfo {
}
