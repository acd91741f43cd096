// Stand-in for Google Mobile Ads SDK's ViewAd (outside code): only what ViewAdConverter call.
package app.core;

public interface ViewAd {
    Events getEvents();
    ViewTracker getViewTracker();
}
