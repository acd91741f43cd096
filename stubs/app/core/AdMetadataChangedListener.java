// Stand-in for Google Mobile Ads SDK's AdMetadataChangedListener (outside code): only what AdMetadataChangedListenerProxy call.
package app.core;

public interface AdMetadataChangedListener {
}
