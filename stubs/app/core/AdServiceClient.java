// Stand-in for Google Mobile Ads SDK's internal service client (as DeviceIdentity names it): the parts it is built from.
package app.core;

public class AdServiceClient {
    public final RequestBuilder requestBuilder;
    public final ResponseHandler responseHandler;
    public final ViewBinder viewBinder;
    public final EventTracker eventTracker;
    public final CacheAdapter cacheAdapter;
    public final MediaLoader mediaLoader;
    public final ConfigReader configReader;

    public AdServiceClient(RequestBuilder requestBuilder, ResponseHandler responseHandler, ViewBinder viewBinder,
            EventTracker eventTracker, CacheAdapter cacheAdapter, MediaLoader mediaLoader, ConfigReader configReader) {
        this.requestBuilder = requestBuilder;
        this.responseHandler = responseHandler;
        this.viewBinder = viewBinder;
        this.eventTracker = eventTracker;
        this.cacheAdapter = cacheAdapter;
        this.mediaLoader = mediaLoader;
        this.configReader = configReader;
    }
}
