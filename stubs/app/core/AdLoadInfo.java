// Stand-in for Google Mobile Ads SDK's AdLoadInfo (outside code): only what AppOpenAdSource call.
package app.core;

public interface AdLoadInfo {
}
