// Stand-in for Google Mobile Ads SDK's ActiveViewEvent (outside code): only what VideoActiveViewNotifier call.
package app.core;

public class ActiveViewEvent {
    public Object visible;
}
