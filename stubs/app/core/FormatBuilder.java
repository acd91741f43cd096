// Stand-in for ExoPlayer's Format.Builder (as FormatBuilder): the fields of a track format being built.
package app.core;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1;
    public List<byte[]> initializationData;
}
