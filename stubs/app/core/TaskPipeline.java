// Stand-in for Google Mobile Ads SDK's TaskPipeline (outside code): only what SignalGeneratorFactory call.
package app.core;

public interface TaskPipeline {
    PipelineStep begin(Object p0, Object p1);
}
