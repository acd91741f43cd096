// Stand-in for ExoPlayer's SetupData (outside code): only what ContainerExtractor call.
package app.core;

public class SetupData extends StreamOutput {
    public StreamFormat format;
    public PageSeeker seeker;
}
