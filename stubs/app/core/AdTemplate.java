// Stand-in for Google Mobile Ads SDK's AdTemplate (outside code): only what AdListenerProxy call.
package app.core;

public interface AdTemplate {
}
