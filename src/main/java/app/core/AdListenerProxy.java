/*
 * Sits between the ad event stream and two optional receivers: a delegate AdListener that gets the
 * ordinary lifecycle events, and a CallbackHolder that gets the load outcome. Every method is
 * synchronized on the proxy, so swapping either receiver waits for any event being dispatched, and
 * events are handled one at a time. Success reaches the holder through onAdLoaded, and failures
 * through onAdFailedToLoad, onAdFailedToShow and onLoadError. When a receiver is null, its events
 * are dropped. Wherever the holder's own monitor is taken, the proxy's lock is already held, so
 * the two locks nest in that order.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

/**
 * Forwards ad events to a delegate listener and reports load results to a callback holder.
 */
public final class AdListenerProxy extends AdListenerBase implements AdEventListener{
    /**
     * Receives load results; in this class its monitor guards finished and result, and is taken
     * only inside the proxy's lock.
     */
    @GuardedBy("this") public CallbackHolder callback;

    /**
     * Target for forwarded events; it stays null until setDelegate is called, and while null the
     * forwarding methods do nothing.
     */
    @GuardedBy("this") public AdListener delegate;
    public final synchronized void setDelegate(AdListener listener) {
        this.delegate = listener;
    }
    
    @Override
    public final synchronized void setCallback(CallbackHolder callback) {
        this.callback = callback;
    }
    
    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        if (this.delegate != null) {
            this.delegate.onAppEvent(str, str2);
        }
    }
    @Override
    public final synchronized void onAdFailedToShow(AdFailure failure) {
        if (this.callback != null) {
            synchronized (this.callback) {
                // Marking finished here means a later onAdFailedToLoad for the same holder reports
                // nothing.
                this.callback.finished = true;
                this.callback.reportFailure(failure);
            }
        }
    }
    @Override
    public final synchronized void onAdClicked() {
        if (this.delegate != null) {
            this.delegate.onAdClicked();
        }
    }
    
    @Override
    public final synchronized void onMessage(String str) {
        if (this.delegate != null) {
            this.delegate.onMessage(str);
        }
    }
    
    @Override
    public final synchronized void onAdClosed() {
        if (this.delegate != null) {
            this.delegate.onAdClosed();
        }
    }
    
    @Override
    public final synchronized void onAdOpened() {
        if (this.delegate != null) {
            this.delegate.onAdOpened();
        }
    }
    
    @Override
    public final synchronized void onAdLoaded() {
        if (this.delegate != null) {
            this.delegate.onAdLoaded();
        }
        // The result is completed only after the delegate's onAdLoaded has run, with null as the
        // success value.
        if (this.callback != null) {
            synchronized (this.callback) {
                this.callback.result.complete(null);
            }
        }
    }
    
    @Override
    public final synchronized void onAdImpression() {
        if (this.delegate != null) {
            this.delegate.onAdImpression();
        }
    }
    
    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.delegate != null) {
            this.delegate.onAdLeftApplication();
        }
    }
    
    @Override
    public final synchronized void onVideoStarted() {
        if (this.delegate != null) {
            this.delegate.onVideoStarted();
        }
    }
    
    @Override
    public final synchronized void onAdStatus(int i) {
        if (this.delegate != null) {
            this.delegate.onAdStatus(i);
        }
    }
    
    @Override
    public final synchronized void onVideoPlaying() {
        if (this.delegate != null) {
            this.delegate.onVideoPlaying();
        }
    }
    
    @Override
    public final synchronized void onVideoPaused() {
        if (this.delegate != null) {
            this.delegate.onVideoPaused();
        }
    }
    
    @Override
    public final synchronized void onAdEvent(AdEvent event) {
        if (this.delegate != null) {
            this.delegate.onAdEvent(event);
        }
    }
    
    @Override
    public final synchronized void onAdPayload(AdPayload payload) {
        if (this.delegate != null) {
            this.delegate.onAdPayload(payload);
        }
    }
    
    @Override
    public final synchronized void onVideoEnded() {
        if (this.delegate != null) {
            this.delegate.onVideoEnded();
        }
    }
    
    @Override
    public final synchronized void onAdShown() {
        if (this.delegate != null) {
            this.delegate.onAdShown();
        }
    }
    
    @Override
    public final synchronized void onAdFailed(AdFailure failure) {
        if (this.delegate != null) {
            this.delegate.onAdFailed(failure);
        }
    }
    
    @Override
    public final synchronized void onLoadError(int i) {
        if (this.callback != null) {
            // Only the numeric code is passed on, and finished is left untouched, so a later
            // onAdFailedToLoad can still report.
            this.callback.reportError(i);
        }
    }

    /**
     * Reports a load failure to the callback once; a missing reason is derived from the error code.
     */
    @Override
    public final synchronized void onAdFailedToLoad(int i, String reason) {
        if (this.callback != null) {
            synchronized (this.callback) {
                // Example: a first call with code 3 and a null reason builds its text from
                // request.format and 3 and reports it; any later call finds finished true and does
                // nothing.
                if (!this.callback.finished) {
                    this.callback.finished = true;
                    if (reason == null) {
                        reason = ErrorMessages.describe(this.callback.request.format, i);
                    }
                    // The reported failure carries the code, the resolved reason, the literal
                    // string "undefined" and two nulls.
                    this.callback.reportFailure(new AdFailure(i,reason,"undefined",null, null));
                }
            }
        }
    }

    /**
     * Template clicks are accepted and ignored; neither the delegate nor the holder hears about
     * them.
     */
    @Override
    public final synchronized void onTemplateClick(AdTemplate template, String str) {
    }	
	
}
