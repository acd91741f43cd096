/*
 * Runnable that prepares the given event sink on the measurement service and then flushes it with
 * the stored count, timestamp and replace flag.
 */
package app.core;

public final class DeferredFlushTask implements Runnable {
    public final MeasurementService owner;
    public final EventSink target;
    public final int count;
    public final long timestamp;
    public final boolean replace;

    public DeferredFlushTask(MeasurementService service, EventSink sink, int count, long timestamp, boolean replace) {
        this.owner = service;
        this.target = sink;
        this.count = count;
        this.timestamp = timestamp;
        this.replace = replace;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.target);
        // The flush runs only after prepare on the same sink, and always passes false as its fifth
        // argument.
        MeasurementService.flush(owner, target, count, timestamp, false, replace);
    }
}
