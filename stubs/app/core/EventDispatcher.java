// Stand-in for Play services' EventDispatcher (outside code): only what ConditionalDispatchRunnable, ProgressNotifyTask call (ListenerEntry/SampleListener: ExoPlayer's bandwidth listener entry).
package app.core;

public class EventDispatcher {
    public void clearProperty(PropertyTask p0, SessionState p1) {}
    public SessionState loadSession(String p0) { return null; }
    public void setProperty(PropertyTask p0, SessionState p1) {}
    /** ExoPlayer's bandwidth-meter listener: told each transfer sample (elapsed ms, bytes, bitrate estimate). */
    public interface SampleListener {
        void onSample(int elapsedMs, long bytes, long bitrate);
    }

    /** ExoPlayer's EventDispatcher.HandlerAndListener: one registered listener. */
    public static class ListenerEntry {
        public SampleListener listener;

        public ListenerEntry(SampleListener listener) { this.listener = listener; }
    }
}
