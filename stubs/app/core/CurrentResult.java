// Stand-in for a library's CurrentResult (outside code): only what ResultSwapCallback call.
package app.core;

public interface CurrentResult {
    void activate();
}
