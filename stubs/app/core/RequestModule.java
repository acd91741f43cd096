// Stand-in for Google Mobile Ads SDK's Dagger RequestModule: provides the request builder to an ad component.
package app.core;

public class RequestModule {
    public final RequestBuilder requestBuilder;

    public RequestModule(RequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }
}
