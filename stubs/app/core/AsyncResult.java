// Stand-in for Google Mobile Ads SDK's AsyncResult (outside code): only what AdLoaderTask, AdViewLoader call.
package app.core;

public interface AsyncResult<T> {
}
