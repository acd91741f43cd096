// Stand-in for Google Mobile Ads SDK's InitFailureNotifier (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public class InitFailureNotifier {
    public InitFailureNotifier() { }
    public InitFailureNotifier(NoOpMobileAdsSettings p0) { }
}
