// Stand-in for Google Mobile Ads SDK's AppStateListener (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public interface AppStateListener {
}
