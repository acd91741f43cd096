/*
 * Abstract factory whose subclasses turn ad request parameters and options into a RequestTask.
 */
package app.core;

public abstract class RequestFactory implements RequestSource<RequestComponent> {
    public abstract RequestTask create(AdRequestParams request, RequestOptions options);
}
