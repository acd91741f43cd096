// Stand-in for Google Mobile Ads SDK's AdapterStatus (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public interface AdapterStatus {
}
