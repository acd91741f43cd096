// Stand-in for Google datatransport's cct LogEvent (outside code): the log event's getters that LogEvent implements, and its builder base.
package app.core;

public abstract class AbstractLogEvent {
    public abstract Integer getEventCode();
    public abstract long getEventTimeMs();
    public abstract long getEventUptimeMs();
    public abstract NetworkConnectionInfo getNetworkConnectionInfo();
    public abstract byte[] getSourceExtension();
    public abstract String getSourceExtensionJsonProto3();
    public abstract long getTimezoneOffsetSeconds();

    /**
     * This builder has no setters, unlike the cct LogEvent.Builder.
     */
    public abstract static class Builder {
    }
}
