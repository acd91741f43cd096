// Stand-in for Google Mobile Ads SDK's PipelineStep (outside code): only what SignalGeneratorFactory call.
package app.core;

import java.util.concurrent.TimeUnit;

public class PipelineStep {
    public Pipeline pipeline;
    public PipelineStep transform(SignalTransform p0, Object p1) { return null; }
    public PipelineStep withTimeout(Object p0, TimeUnit p1) { return this; }
    public Object build() { return null; }
}
