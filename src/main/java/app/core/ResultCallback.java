/*
 * Callback that receives a source, a request and a payload in a single call.
 */
package app.core;

public interface ResultCallback {
    void onResult(CallbackSource source, CallbackRequest request, CallbackPayload payload);
}
