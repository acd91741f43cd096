// Stand-in for OkHttp's RequestBody as ProgressRequestBody names it (outside code): a request body with a type, a length and a writer.
package app.core;

public abstract class RequestPayload {
    public abstract PayloadMediaType contentType();
    public abstract long contentLength();
    public abstract void writeTo(DataSink sink);
}
