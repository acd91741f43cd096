// Stand-in for Dagger's ParentComponent (outside code): only what MediaServiceGraph call.
package app.core;

import android.content.Context;

/**
 * No field has an initialiser, so each stays null until something outside assigns it.
 */
public class ParentComponent {
    public Object adListener;
    public Object adListeners;
    public Provider<Context> appContext;
    public Object bannerListeners;
    public Object cacheListeners;
    public Object context;
    public Object emptyListeners;
    public Object exoListeners;
    public Object extraAdListener;
    public Object extraAdListeners;
    public Object extraInterceptorListeners;
    public Object extraPageLoadListeners;
    public Object extraRewardedListener;
    public Object extraRewardedListeners;
    public Object extraSourceListener;
    public Object extraSourceListeners;
    public Object fallbackSourceListener;
    public Object fallbackSourceListeners;
    public Object impressionTracker;
    public Object interceptorListener;
    public Object interceptorListeners;
    public Object lateSourceListener;
    public Object mediationListeners;
    public Object nativeAdListeners;
    public Object pageLoadListeners;
    public Object requestId;
    public Object requestOptions;
    public Object rewardedListener;
    public Object rewardedListeners;
    public Root root;
    public Object sizeSpec;
    public Object sourceListener;
    public Object sourceListeners;
    public Object streamListeners;
    public Object thumbnailListeners;
    public Object trackingService;
}
