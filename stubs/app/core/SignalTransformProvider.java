// Stand-in for Google Mobile Ads SDK's SignalTransformProvider (outside code): only what SignalGeneratorFactory call.
package app.core;

public class SignalTransformProvider {
    public Object contextProvider;
}
