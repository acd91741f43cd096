// Stands in for mobile-ffmpeg's Statistics: the output time a running command has reached.
package app.core;

public class FfmpegStatistics {
    /** Milliseconds of output written so far. */
    public final int time;

    public FfmpegStatistics(int time) {
        this.time = time;
    }
}
