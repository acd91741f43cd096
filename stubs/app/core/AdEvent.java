// Stand-in for Google Mobile Ads SDK's AdEvent (outside code): only what AdListenerProxy call.
package app.core;

public interface AdEvent {
}
