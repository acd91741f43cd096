// Stand-in for Play services' MeasurementService (outside code): only what DeferredFlushTask call.
package app.core;

public class MeasurementService {
    public static void flush(MeasurementService p0, EventSink p1, int p2, long p3, boolean p4, boolean p5) {}
    public void prepare(EventSink p0) {}
}
