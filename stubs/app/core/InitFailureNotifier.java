// Stand-in for the Mobile Ads SDK's runnable that reports a failed initialization on the main thread.
package app.core;

public class InitFailureNotifier implements Runnable {
    public final NoOpMobileAdsSettings owner;

    public InitFailureNotifier(NoOpMobileAdsSettings owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.manager != null) owner.manager.onInitializationFailed();
    }
}
