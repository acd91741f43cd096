// Stand-in for Google Mobile Ads SDK's ResultHolder (outside code): only what ResultSwapCallback, ViewAdConverter call.
package app.core;

public class ResultHolder<T> {
    public CurrentResult result;
    public void set(ViewAd p0) {}
}
