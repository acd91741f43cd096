// Stand-in for a library's ErrorUtils (outside code): only what FilterObservable call.
package app.core;

public class ErrorUtils {
    public static void rethrowIfFatal(Throwable p0) {}
}
