// Stand-in for Google Mobile Ads SDK's SignalTransform (outside code): only what SignalGeneratorFactory call.
package app.core;

public class SignalTransform {
    public SignalTransform() { }
    public SignalTransform(Dispatcher p0, SignalContext p1) { }
}
