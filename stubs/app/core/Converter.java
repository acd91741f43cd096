// Stand-in for Google Mobile Ads SDK's Converter (outside code): only what ObjectConverter, ViewAdConverter call.
package app.core;

public interface Converter {
    ListeningFuture apply(Object p0);
    PendingResult convert(Object p0);
}
