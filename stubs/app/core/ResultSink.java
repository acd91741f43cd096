// Stand-in for a library's ResultSink (outside code): only what ResultCallback2 call.
package app.core;

public interface ResultSink {
}
