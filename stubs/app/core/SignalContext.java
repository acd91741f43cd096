// Stand-in for Google Mobile Ads SDK's SignalContext (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface SignalContext {
}
