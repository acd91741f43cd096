// Stand-in for Google Mobile Ads SDK's SignalRequestProvider (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface SignalRequestProvider {
    SignalRequest get();
}
