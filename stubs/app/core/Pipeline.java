// Stand-in for Google Mobile Ads SDK's Pipeline (outside code): only what SignalGeneratorFactory call.
package app.core;

public class Pipeline {
    public Object executor;
}
