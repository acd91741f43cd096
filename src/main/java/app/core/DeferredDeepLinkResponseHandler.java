/*
 * Handles the HTTP result of a deferred deep link request. It checks the status and exception,
 * marks the link as retrieved, and parses the JSON body. If the deep link resolves to an installed
 * activity, it logs a campaign event, stores the link and timestamp in shared preferences, and
 * broadcasts that a link is available. The result fields are captured at construction and read in
 * run. Every failure path only logs and returns.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkResponseHandler implements Runnable {
    public final int responseCode;
    public final Exception exception;
    public final Map headers;
    public final byte[] responseBody;
    public final DeferredDeepLinkFetch fetch;

    public DeferredDeepLinkResponseHandler(DeferredDeepLinkFetch fetch, int i, Exception exc, byte[] bArr, Map map) {
        this.fetch = fetch;
        this.responseCode = i;
        this.exception = exc;
        this.responseBody = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        DeferredDeepLinkFetch fetch = this.fetch;
        int i2 = this.responseCode;
        Exception exc = this.exception;
        byte[] bArr = this.responseBody;
        MeasurementRuntime runtime = fetch.client.runtime;
        // Only statuses 200, 204 and 304 go on; any other code, e.g. 500, logs a warning and
        // stops.
        if (i2 != 200 && i2 != 204) {
            if (i2 != 304) {
                runtime.getLogger().warn.log("Network Request for Deferred Deep Link failed. response, exception", i2, exc);
                return;
            }
        }
        // An exception stops processing even when the status code was accepted.
        if (exc != null) {
            runtime.getLogger().warn.log("Network Request for Deferred Deep Link failed. response, exception", i2, exc);
            return;
        }
        // The retrieved flag is set before the body is checked, so an empty 204 response still
        // counts as retrieved.
        runtime.getPersistedConfig().deferredDeepLinkRetrieved.set(true);
        if (bArr == null || bArr.length == 0) {
            runtime.getLogger().debug.log("Deferred Deep Link response empty.");
            return;
        }
        // Bytes are decoded with the platform default charset.
        String str = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Missing keys fall back to an empty string or 0.0, so a body without deeplink ends at
            // the emptiness check below.
            String optString = jSONObject.optString("deeplink", "");
            String optString2 = jSONObject.optString("gclid", "");
            double optDouble = jSONObject.optDouble("timestamp", 0.0d);
            if (TextUtils.isEmpty(optString)) {
                runtime.getLogger().debug.log("Deferred Deep Link is empty.");
                return;
            }
            ContextHelper helper = runtime.getContextHelper();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(optString));
            if (!TextUtils.isEmpty(optString)) {
                // The link is accepted only if some activity can handle a VIEW intent for its URI;
                // otherwise control reaches the validation warning after this block.
                List<ResolveInfo> queryIntentActivities = helper.runtime.context.getPackageManager().queryIntentActivities(intent, 0);
                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gclid", optString2);
                    bundle.putString("_cis", "ddp");
                    // Logged as an automatic campaign event carrying the gclid and a _cis value of
                    // ddp.
                    runtime.eventLogger.logEvent("auto", "_cmp", bundle);
                    ContextHelper helper2 = runtime.getContextHelper();
                    if (!TextUtils.isEmpty(optString)) {
                        try {
                            SharedPreferences.Editor edit = helper2.runtime.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                            edit.putString("deeplink", optString);
                            // The double timestamp is stored as its raw bit pattern in a long, so
                            // a reader must convert it back with Double.longBitsToDouble.
                            edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                            // commit writes synchronously and reports success; the broadcast is
                            // sent only after a successful write.
                            if (edit.commit()) {
                                helper2.runtime.context.sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                                return;
                            }
                            return;
                        } catch (RuntimeException e) {
                            // Runtime errors from the preferences write are logged and not
                            // rethrown.
                            helper2.runtime.getLogger().error.log("Failed to persist Deferred Deep Link. exception", e);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
            // Reached when no installed activity resolves the deep link.
            runtime.getLogger().warn.log("Deferred Deep Link validation failed. gclid, deep link", optString2, optString);
        } catch (JSONException e2) {
            // A body that is not valid JSON is logged as an error.
            runtime.getLogger().error.log("Failed to parse the Deferred Deep Link response. exception", e2);
        }
    }
}
