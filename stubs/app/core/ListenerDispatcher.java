// Stand-in for ExoPlayer's listener dispatch (as ListenerDispatcher): a result listener applies its updates to the event source.
package app.core;

public class ListenerDispatcher {
    /** The source a listener updates: play state, its change reason, active flag. */
    public interface Source {
        void updateState(boolean flag, int state);
        void updateReason(int reason);
        void updateActive(boolean active);
    }

    public interface ResultListener {
        void apply(Source source);
    }
}
