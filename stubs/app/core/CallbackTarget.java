// Stand-in for Play services' CallbackTarget (outside code): a receiver is handed a callback source.
package app.core;

public class CallbackTarget {
    public interface Receiver {
        void receive(CallbackSource source);
    }
}
