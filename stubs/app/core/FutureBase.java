// Stand-in for Google Mobile Ads SDK's FutureBase (outside code): only what AdViewLoader, SetFutureTask call.
package app.core;

public class FutureBase<T> {
    public static AtomicHelper atomicHelper;
    public Object value;
    public static void complete(Object p0) {}
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return value; }
    public static Object getFutureValue(Object p0) { return null; }
}
