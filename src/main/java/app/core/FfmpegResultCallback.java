package app.core;

import com.zendaren.master.mv.activity.Story_Creating_Activity;

/** The story's ffmpeg run ended: tells the task's callback the exit code and the MP4's path. */
public class FfmpegResultCallback implements ResultEntryListener {
    public final Story_Creating_Activity.ImageToVideoTask task;

    public FfmpegResultCallback(Story_Creating_Activity.ImageToVideoTask task) {
        this.task = task;
    }

    @Override
    public void onEntry(int code, String message) {
        // The path is passed whatever the code. The callback must check that code is 0 before
        // using the file.
        task.callback.onVideoCreated(code, task.outputPath);
    }
}
