// Stand-in for Google Mobile Ads SDK's AdListenerParcel (outside code): only what AppOpenTask call.
package app.core;

public interface AdListenerParcel {
}
