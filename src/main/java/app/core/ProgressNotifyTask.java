/*
 * Runnable that, when run, delivers one sample (an index with start and end values) to the
 * listener of an event dispatcher's listener entry.
 */
package app.core;

public final class ProgressNotifyTask implements Runnable {
    public final EventDispatcher.ListenerEntry owner;
    public final int index;
    public final long start;
    public final long end;

    public ProgressNotifyTask(EventDispatcher.ListenerEntry owner, int index, long start, long end) {
        this.owner = owner;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        // owner.listener is read at run time, not at construction, so whichever listener is set
        // then receives the sample.
        owner.listener.onSample(index, start, end);
    }
}
