// Stand-in for Guava's FutureResults (outside code): only what AbstractTransformFuture call.
package app.core;

public class FutureResults {
    public static Object getDone(Object p0) { return null; }
}
