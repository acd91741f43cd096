// Stand-in for a library's ParamSink (outside code): only what IntValueConsumer call.
package app.core;

public interface ParamSink {
    void onValue(int p0);
}
