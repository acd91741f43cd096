// Stand-in for Google Mobile Ads SDK's ContentPolicy (outside code): only what AdLoaderTask call.
package app.core;

public interface ContentPolicy {
}
