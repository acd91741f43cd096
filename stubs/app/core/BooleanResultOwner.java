// Stand-in for a library's BooleanResultOwner (outside code): only what BooleanResultObserver call.
package app.core;

public class BooleanResultOwner {
    public Callback callback;
}
