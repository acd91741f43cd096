/*
 * Immutable log event value with timing, code, payload and network fields, read through the
 * AbstractLogEvent getters. Equality and hashing cover all seven fields, so two events built from
 * the same values compare equal and hash alike. Any AbstractLogEvent with matching getter values
 * also compares equal.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {

    /**
     * Boxed builder fields stay null until they are set. The network info defaults to null
     * explicitly.
     */
    public static final class Builder extends AbstractLogEvent.Builder {
        public Integer eventCode;
        public Long eventTimeMs;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo = null;
    }

    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * Package-private. The byte array is stored by reference, and getSourceExtension returns that
     * same array.
     */
    LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
            String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public Integer getEventCode() {
        return eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    public byte[] getSourceExtension() {
        return sourceExtension;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Other AbstractLogEvent implementations are compared through their getters, not only
        // LogEvent instances.
        if (o instanceof AbstractLogEvent) {
            AbstractLogEvent that = (AbstractLogEvent) o;
            // Null-safe comparisons treat two nulls as equal for the code, the JSON payload and
            // the network info.
            return eventTimeMs == that.getEventTimeMs()
                    && (eventCode == null ? that.getEventCode() == null : eventCode.equals(that.getEventCode()))
                    && eventUptimeMs == that.getEventUptimeMs()
                    && Arrays.equals(sourceExtension,
                            that instanceof LogEvent ? ((LogEvent) that).sourceExtension : that.getSourceExtension())
                    && (sourceExtensionJsonProto3 == null
                            ? that.getSourceExtensionJsonProto3() == null
                            : sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3()))
                    && timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()
                    && (networkConnectionInfo == null
                            ? that.getNetworkConnectionInfo() == null
                            : networkConnectionInfo.equals(that.getNetworkConnectionInfo()));
        }
        return false;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    @Override
    public int hashCode() {
        // Each field is XORed in and then multiplied by 1000003. Null fields add 0, and the byte
        // array adds Arrays.hashCode of its contents.
        int h = 1000003;
        // A long is folded into an int by XORing its high and low halves. For (1L<<32)|5, the high
        // half 1 XOR the value gives (1L<<32)|4, which casts to 4.
        h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
        h *= 1000003;
        h ^= (eventCode == null) ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
        h *= 1000003;
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
        h *= 1000003;
        h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists every field. The byte array is printed element by element through Arrays.toString.
        return StringUtil.builder("LogEvent{eventTimeMs=").append(eventTimeMs).append(", eventCode=").append(eventCode)
                .append(", eventUptimeMs=").append(eventUptimeMs)
                .append(", sourceExtension=").append(Arrays.toString(sourceExtension))
                .append(", sourceExtensionJsonProto3=").append(sourceExtensionJsonProto3)
                .append(", timezoneOffsetSeconds=").append(timezoneOffsetSeconds)
                .append(", networkConnectionInfo=").append(networkConnectionInfo).append("}").toString();
    }
}
