// Stand-in for Play services' CallbackTarget (outside code): only what CallbackBinder call.
package app.core;

public class CallbackTarget {
    public interface Receiver {
    }
}
