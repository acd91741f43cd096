// Stand-in for Google Mobile Ads SDK's SignalRequest (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface SignalRequest {
    Object getFuture();
}
