// Stand-in for Google Mobile Ads SDK's TaskScheduler (outside code): only what AdLoaderTask call.
package app.core;

public interface TaskScheduler {
}
