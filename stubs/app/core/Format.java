// Stand-in for ExoPlayer's Format: a track's format (mime type, codecs, size, initialization data).
package app.core;

import java.util.Collections;
import java.util.List;

public class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final List<byte[]> initializationData;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.initializationData = builder.initializationData == null
                ? Collections.<byte[]>emptyList() : Collections.unmodifiableList(builder.initializationData);
    }
}
