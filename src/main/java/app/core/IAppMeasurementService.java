/*
 * Binder-facing (IInterface) contract for a measurement service: setters register listeners,
 * filters and interceptors, set user, consent, property and ID values, and toggle measurement and
 * collection. Getters report IDs, metadata, parameters, screen details and session info, and
 * further calls start and end sessions, reset data, clear the cache and log event batches.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface IAppMeasurementService extends IInterface {

    void setEventInterceptor(EventInterceptor interceptor);
    void setUserProperty(UserProperties properties);
    void setConditionalProperty(ConditionalProperty property);
    void setTransactionListener(TransactionListener listener);
    void setBatchListener(BatchListener listener);
    void setConsentSettings(ConsentSettings settings);
    /**
     * Measurement and data collection are toggled by separate boolean setters and read back by
     * isMeasurementEnabled and isCollectionEnabled.
     */
    void setMeasurementEnabled(boolean z);
    void setSessionListener(SessionListener listener);
    boolean isMeasurementEnabled();
    void setDefaultEventParams(DefaultEventParams params);
    void setUserId(String str);
    void setSessionTimeoutListener(SessionTimeoutListener listener);
    void setEventFilter(EventFilter filter);
    ObjectWrapper getAppInstanceId();
    void setEventListener(EventListener listener);
    SessionConfig getSessionConfig();
    void resetData();
    void endSession();
    boolean isCollectionEnabled();
    void setInstanceIdListener(ObjectWrapper wrapper);
    void startSession();
    AppMetadata getAppMetadata();
    Bundle getEventParams();
    void setSessionStateListener(SessionStateListener listener);
    void setTrackingListener(AppMetadata metadata);
    void disableCollection();
    void setDataCollection(boolean z);
    /**
     * Batch logging reports back through the supplied callback, not a return value.
     */
    void logEventBatch(EventRequest request, BatchCallback callback);
    void clearCache();
    SessionInfo getSessionInfo();
    UserProperties getUserProperties();
    void setScreenName(ScreenInfo screenInfo, String str);
    String getGmpAppId();
    void setConsentListener(ConsentListener listener);
    String getCurrentScreenName();
    String getCurrentScreenClass();
    void setDeferredListener(DeferredListener listener);
    SessionListener getConditionalProperties();
    /**
     * Answers per request whether an event may be logged.
     */
    boolean isEventAllowed(EventRequest request);
    void setAppInstanceIdOverride(String str);
}
