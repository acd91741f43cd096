/*
 * Ad source for app-open ads that also exposes its load details through getInfo.
 */
package app.core;

public interface AppOpenAdSource<AppOpenAd extends LoadedAd> extends AdSourceBase<AppOpenAd> {
    AdLoadInfo getInfo();
}
