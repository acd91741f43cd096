// Stand-in for Google Mobile Ads SDK's SignalContextProvider (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface SignalContextProvider {
    SignalContext get();
}
