// Stand-in for Google Mobile Ads SDK's ActiveViewState (outside code): only what VideoActiveViewNotifier call.
package app.core;

public class ActiveViewState {
    public Object event;
    public Object timestamp;
    public Object visible;
}
