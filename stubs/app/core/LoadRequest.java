// Stand-in for Google Mobile Ads SDK's LoadRequest (outside code): only what AdLoaderTask call.
package app.core;

public interface LoadRequest {
}
