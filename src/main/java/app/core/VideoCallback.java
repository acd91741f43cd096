package app.core;

/** Told when Story_Creating_Activity.ImageToVideoTask's ffmpeg run ends. */
public interface VideoCallback {
    /**
     * rc is the ffmpeg run's return code; outputPath is the file the run was told to write.
     */
    void onVideoCreated(int rc, String outputPath);
}
