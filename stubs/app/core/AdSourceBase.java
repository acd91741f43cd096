// Stand-in for Google Mobile Ads SDK's AdSourceBase (outside code): only what AppOpenAdSource call.
package app.core;

public interface AdSourceBase<T> {
}
