// Stand-in for Google Mobile Ads SDK's CallbackHolder (outside code): only what AdListenerProxy call.
package app.core;

public class CallbackHolder {
    public boolean finished;
    public Request request;
    public Result result;
    public void reportError(int p0) {}
    public void reportFailure(AdFailure p0) {}
}
