/*
 * Settings whose setters and commands do nothing and whose getters return fixed values: volume
 * 1.0, no test device, no adapter statuses and an empty version. Its only actions are initialize,
 * which logs that initialization is skipped and posts an InitFailureNotifier built with this
 * object, and setManager, which stores the callback.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class NoOpMobileAdsSettings extends MobileAdsSettingsBase {
    /**
     * Null until setManager is called; it is the only state this object holds.
     */
    public SettingsCallback manager;

    @Override
    public final float getVolume() {
        return 1.0f;
    }

    @Override
    public final void initialize() {
        AdsLogger.log("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting to the main handler delivers the failure notice later on the handler's thread,
        // not inside the initialize call.
        MainHandlerHolder.handler.post(new InitFailureNotifier(this));
    }

    @Override
    public final boolean isTestDevice() {
        return false;
    }

    @Override
    public final List<AdapterStatus> getAdapterStatuses() {
        // Returns the shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public final void setAppStateListener(AppStateListener listener) {
    }

    @Override
    public final void setRequestListener(RequestListener listener) {
    }

    @Override
    public final void setTestMode(boolean enabled) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final void setPaidListener(PaidListener listener) {
    }

    @Override
    public final void setManager(SettingsCallback manager) {
        this.manager = manager;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final String getVersion() {
        return "";
    }

    @Override
    public final void loadAd(RemoteObject object, String value) {
    }

    @Override
    public final void setCustomData(String value) {
    }

    @Override
    public final void registerRequest(String value, RemoteObject object) {
    }

    @Override
    public final void setPrivacyUrl(String value) {
    }
}
