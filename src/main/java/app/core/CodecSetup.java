package app.core;

import android.media.MediaFormat;
import android.view.Surface;

/**
 * Holds the decoder, its format and its output surface.
 */
public final class CodecSetup {
	
    /**
     * The decoder.
     */
    public final MediaCodecWrapper decoder;
    
    /**
     * The format the decoder is configured with.
     */
    public final MediaFormat format;
    
    /**
     * The output surface, if any.
     */
    public final Surface surface;

    /**
     * Fields are set once here and never change; surface may be null.
     */
    public CodecSetup(MediaCodecWrapper decoder, MediaFormat format, CodecCallbacks callbacks, Surface surface) {
        this.decoder = decoder;
        this.format = format;
        this.surface = surface;
    }
}
