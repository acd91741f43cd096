// Stand-in for Firebase Analytics (measurement)'s AbstractLogEvent (outside code): only what LogEvent call.
package app.core;

public class AbstractLogEvent {
    public Object getEventCode() { return null; }
    public long getEventTimeMs() { return 0L; }
    public long getEventUptimeMs() { return 0L; }
    public Object getNetworkConnectionInfo() { return null; }
    public Object getSourceExtension() { return null; }
    public Object getSourceExtensionJsonProto3() { return null; }
    public long getTimezoneOffsetSeconds() { return 0L; }
    public interface Builder {
        boolean equals(Object p0);
        Integer getEventCode();
        long getEventTimeMs();
        long getEventUptimeMs();
        NetworkConnectionInfo getNetworkConnectionInfo();
        byte[] getSourceExtension();
        String getSourceExtensionJsonProto3();
        long getTimezoneOffsetSeconds();
        int hashCode();
        String toString();
    }
}
