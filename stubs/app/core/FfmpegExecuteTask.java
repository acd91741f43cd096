// Stands in for mobile-ffmpeg's AsyncFFmpegExecuteTask under the collage screen's name.
package app.core;

public class FfmpegExecuteTask extends FfmpegTask {
    public FfmpegExecuteTask(ResultEntryListener listener) {
        super(listener);
    }
}
