// Stand-in for Play services' CallbackDispatcher (outside code): only what CallbackBinder call.
package app.core;

public class CallbackDispatcher {
    public interface ResultListener {
        Object apply(CallbackTarget.Receiver p0);
    }
}
