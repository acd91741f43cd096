/*
 * Merges a Bundle of default event parameters into the persisted defaults, validates and trims the
 * result, persists it, and posts it to the session. Keys with reserved names or with unsupported
 * value types are skipped with warnings.
 */
package app.core;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultEventParamsRunnable implements Runnable {
    public final ServiceHost service;
    public final Bundle defaults;

    public DefaultEventParamsRunnable(ServiceHost serviceHost, Bundle bundle) {
        this.service = serviceHost;
        this.defaults = bundle;
    }

    @Override
    public final void run() {
        ServiceHost serviceHost = this.service;
        Bundle bundle = this.defaults;
        // A null bundle replaces all stored defaults with an empty Bundle and skips validation.
        if (bundle == null) {
            serviceHost.runtime.persistedConfig().defaultEventParams.set(new Bundle());
            return;
        }
        // Merging into the stored bundle keeps existing keys that the new bundle does not mention.
        Bundle mergedBundle = serviceHost.runtime.persistedConfig().defaultEventParams.get();
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            // Only null, String, Long and Double values are accepted; any other type is logged and
            // may be reported with error code 26's sibling 27.
            if (obj == null || (obj instanceof String) || (obj instanceof Long) || (obj instanceof Double)) {
                if (ParamUtils.isReservedName(key)) {
                    serviceHost.runtime.logger().warning.logWithArg("Invalid default event parameter name. Name", key);
                } else if (obj == null) {
                    // A null value deletes that key from the stored defaults.
                    mergedBundle.remove(key);
                } else {
                    ParamUtils utils = serviceHost.runtime.utils();
                    MeasurementConfig config = serviceHost.runtime.config;
                    // Values that fail isValidParam are dropped without a warning.
                    if (utils.isValidParam("param", key, 100, obj)) {
                        serviceHost.runtime.utils().putParam(mergedBundle, key, obj);
                    }
                }
            } else {
                if (serviceHost.runtime.utils().shouldReport(obj)) {
                    serviceHost.runtime.utils().reportError(serviceHost.errorCallback, null, 27, null, null, 0);
                }
                serviceHost.runtime.logger().warning.logWithArgs("Invalid default event parameter type. Name, value", key, obj);
            }
        }
        serviceHost.runtime.utils();
        int limit = serviceHost.runtime.config.maxEventParams();
        if (mergedBundle.size() > limit) {
            // Keys are sorted, and those beyond limit are removed, so with limit 2 and keys a, b,
            // c only c goes.
            Iterator it = new TreeSet(mergedBundle.keySet()).iterator();
            int i = 0;
            while (it.hasNext()) {
                String str = (String) it.next();
                i++;
                if (i > limit) {
                    mergedBundle.remove(str);
                }
            }
            serviceHost.runtime.utils().reportError(serviceHost.errorCallback, null, 26, null, null, 0);
            serviceHost.runtime.logger().warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        serviceHost.runtime.persistedConfig().defaultEventParams.set(mergedBundle);
        Session session = serviceHost.runtime.session();
        // The session must be on its worker thread and initialized before the merged bundle is
        // posted.
        session.checkOnWorkerThread();
        session.checkInitialized();
        session.post(new SendDefaultParamsTask(session, session.buildSessionState(false), mergedBundle));
    }
}
