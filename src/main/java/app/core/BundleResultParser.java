/*
 * Converts a request result into its Bundle on success; on failure it logs the error at debug
 * level when the "Rpc" tag allows it, then throws an IOException with that error as its cause.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * A {@link ResultParser} which returns the {@link Bundle} result of a successful request.
 */
public final class BundleResultParser implements ResultParser {
    public static final ResultParser INSTANCE = new BundleResultParser();


    @Override
    public final Object parse(CancelResult result) throws IOException {
        int ignored = RpcDefaults.value;
        if (result.isSuccess()) {
            // Throws ClassCastException if a successful result holds something other than a
            // Bundle.
            return (Bundle) result.getResult();
        } else {
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                String valueOf = String.valueOf(result.getError());
                // The capacity 22 is the length of "Error making request: ", so the builder holds
                // the whole message without growing.
                Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", result.getError());
        }
    }
}
