// Stand-in for Google Mobile Ads SDK's Flag (outside code): only what IntSupplier2, RedirectingConnector, SignalGeneratorFactory call.
package app.core;

public interface Flag<T> {
}
