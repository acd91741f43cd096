// Stands in for mobile-ffmpeg's StatisticsCallback: called with the progress of a running command.
package app.core;

public interface StatisticsCallback {
    void onStatistics(FfmpegStatistics stats);
}
