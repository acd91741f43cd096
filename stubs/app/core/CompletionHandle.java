// Stand-in for Play services' CompletionHandle (outside code): only what ConnectionHandler call.
package app.core;

public interface CompletionHandle {
    void setException(Exception error);
    void setResult(ServiceInterface p0);
}
