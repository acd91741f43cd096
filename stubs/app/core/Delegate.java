// Stand-in for Google Mobile Ads SDK's Delegate (outside code): only what AdViewLoader call.
package app.core;

public interface Delegate {
    InterscrollerAd getInterscrollerAd();
    Object getView();
}
