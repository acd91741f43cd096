// Stand-in for Google Mobile Ads SDK's AdParams (outside code): only what ViewAdConverter call.
package app.core;

public class AdParams {
    public Request request;
}
