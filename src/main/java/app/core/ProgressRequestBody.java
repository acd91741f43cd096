/*
 * Wraps a request payload so that its bytes pass through a ProgressSink, keeping the wrapped
 * payload's content type and length.
 */
package app.core;

public class ProgressRequestBody extends RequestPayload {
    public final RequestPayload body;
    public ProgressReporter progressTracker;
    public DataSink sink;

    public ProgressRequestBody(RequestPayload body, ProgressListener listener) {
        this.body = body;
        progressTracker = new ProgressReporter(listener);
    }

    @Override
    public PayloadMediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void writeTo(DataSink outputSink) {
        // Each write builds the buffered progress sink on the outputSink it is given.
        sink = Sinks.buffer(new ProgressSink(this, outputSink));
        body.writeTo(sink);
        // The flush pushes any bytes still held by the buffer to outputSink before writeTo
        // returns.
        sink.flush();
    }
}
