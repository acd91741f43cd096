// Stand-in for the Mobile Ads SDK's held result (outside code): only what ResultSwapCallback calls.
package app.core;

public interface CurrentResult {
    void activate();
    void release();
}
