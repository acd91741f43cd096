// Stand-in for Google Mobile Ads SDK's AdPayload (outside code): only what AdListenerProxy call.
package app.core;

public interface AdPayload {
}
