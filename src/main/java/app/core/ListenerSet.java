/*
 * Base player that derives navigation and state queries from the abstract Player getters. It
 * answers the next and previous window index, whether playback is active, and whether the current
 * window is dynamic. One reusable Timeline.Window serves the window lookups. ListenerHolder wraps
 * an event listener and takes its equality from that listener.
 */
package app.core;

public abstract class ListenerSet implements Player {

    /**
     * Scratch window overwritten by each getWindow lookup, so its contents hold only until the
     * next call.
     */
    public final Timeline.Window window = new Timeline.Window();


    public interface Invoker {
        void invoke(Player.EventListener listener);
    }

    public final int getNextWindowIndex() {
        Timeline currentTimeline = getCurrentTimeline();
        int nextIndex;
        if (currentTimeline.isEmpty()) {
            // -1 means there is no next window.
            nextIndex = -1;
        } else {
            int currentWindowIndex = getCurrentWindowIndex();
            int repeatMode = getRepeatMode();
            // Repeat mode 1 is handled like mode 0 when stepping between windows
            nextIndex = currentTimeline.getNextWindowIndex(currentWindowIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled());
        }
        return nextIndex;
    }

    public final int getPreviousWindowIndex() {
        Timeline currentTimeline = getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            int currentWindowIndex = getCurrentWindowIndex();
            int repeatMode = getRepeatMode();
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            // With shuffle on, the previous window is the one whose shuffled next window is the
            // current one.
            if (getShuffleModeEnabled()) {
                // Scans every window index; e.g. if window 2 shuffles next to current window 5, 2
                // is returned, and -1 if no window leads here.
                for (int i = currentTimeline.getFirstWindowIndex(); i <= currentTimeline.getLastWindowIndex(); i++) {
                    if (currentTimeline.getNextWindowIndex(i, repeatMode, true) == currentWindowIndex) {
                        return i;
                    }
                }
                return -1;
            }
            if (repeatMode != 0) {
                if (repeatMode == 1) {
                    return currentWindowIndex;
                }
                if (repeatMode != 2) {
                    throw new IllegalStateException();
                }
                // Mode 2 wraps from the first window to the last, e.g. with windows 0 to 4 and
                // current 0 it returns 4.
                if (currentWindowIndex == currentTimeline.getFirstWindowIndex()) {
                    return currentTimeline.getLastWindowIndex();
                }
            } else if (currentWindowIndex == currentTimeline.getFirstWindowIndex()) {
                // In mode 0 the first window has no predecessor.
                return -1;
            }
            // Otherwise the previous window is the index one below the current one.
            return currentWindowIndex - 1;
        }
        return -1;
    }



    public final boolean isPlaying() {
        // Playing requires state 3, play-when-ready set and suppression reason 0; all three must
        // hold.
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
    }

    public final boolean isCurrentWindowDynamic() {
        Timeline timeline = getCurrentTimeline();
        // An empty timeline yields false without filling the scratch window.
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), this.window).isDynamic;
    }


    /**
     * Pairs a listener with a released flag; hash and equality come from the wrapped listener, so
     * two holders of the same listener match.
     */
    public static final class ListenerHolder {
        public final Player.EventListener listener;
        public boolean released;

        public ListenerHolder(Player.EventListener playerEventListener) {
            this.listener = playerEventListener;
        }

        @Override
        public int hashCode() {
            return this.listener.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact class rather than instanceof, so a subclass instance never equals
            // a holder.
            if (obj == null || ListenerHolder.class != obj.getClass()) {
                return false;
            }
            return this.listener.equals(((ListenerHolder) obj).listener);
        }
    }
}
