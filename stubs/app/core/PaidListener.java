// Stand-in for Google Mobile Ads SDK's PaidListener (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public interface PaidListener {
}
