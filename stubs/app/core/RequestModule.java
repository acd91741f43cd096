// Stand-in for Google Mobile Ads SDK's RequestModule (outside code): only what AdLoaderTask call.
package app.core;

public class RequestModule {
}
