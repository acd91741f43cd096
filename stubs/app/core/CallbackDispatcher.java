// Stand-in for Play services' CallbackDispatcher (outside code): a result listener is applied to each receiver.
package app.core;

public class CallbackDispatcher {
    public interface ResultListener {
        void apply(CallbackTarget.Receiver receiver);
    }
}
