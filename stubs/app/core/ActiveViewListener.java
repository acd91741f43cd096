// Stand-in for Google Mobile Ads SDK's ActiveViewListener (outside code): only what VideoActiveViewNotifier call.
package app.core;

public interface ActiveViewListener {
    void onActiveViewChanged(ActiveViewEvent p0);
}
