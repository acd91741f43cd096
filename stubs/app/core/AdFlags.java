// Stand-in for Google Mobile Ads SDK's flag definitions that AdShower, AdViewLoader and BannerRtbAdLoader read.
package app.core;

public class AdFlags {
    public static final FlagBase<Boolean> interscrollerEnabled = new BooleanFlag(1, "interscroller_enabled", false);
    public static final FlagBase<Boolean> showCallbackDisabled = new BooleanFlag(1, "show_callback_disabled", false);
}
