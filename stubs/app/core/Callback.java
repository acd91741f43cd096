// Stand-in for a library's Callback (outside code): only what BooleanResultObserver call.
package app.core;

public interface Callback {
    void clear();
}
