// Stands in for mobile-ffmpeg's Config: the statistics callback that every ffmpeg run reports to.
package com.arthenica.mobileffmpeg;

import app.core.StatisticsCallback;

public class Config {
    /** Progress callback of the runs; FfmpegExecutor feeds it from ffmpeg's output. */
    public static StatisticsCallback b;
}
