// Stand-in for ExoPlayer's FormatBuilder (outside code): only what H264Reader call.
package app.core;

public class FormatBuilder {
    public Object codecs;
    public Object height;
    public Object id;
    public Object initializationData;
    public Object pixelWidthHeightRatio;
    public Object sampleMimeType;
    public Object width;
}
