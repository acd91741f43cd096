// Stand-in for Google Mobile Ads SDK's SignalTaskPipeline (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface SignalTaskPipeline extends TaskPipeline {
}
