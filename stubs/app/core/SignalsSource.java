// Stand-in for Google Mobile Ads SDK's SignalsSource (outside code): only what AdLoaderTask call.
package app.core;

public interface SignalsSource {
}
