// Stand-in for a library's ResultObserver (outside code): only what BooleanResultObserver call.
package app.core;

public interface ResultObserver {
    void onError(Throwable p0);
    void onResult(Object p0);
}
