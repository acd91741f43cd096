// Stands in for mobile-ffmpeg's AsyncFFmpegExecuteTask: runs FfmpegExecutor off the main thread and reports the code.
package app.core;

import android.os.AsyncTask;

public class FfmpegTask extends AsyncTask<String, Void, Integer> {
    final ResultEntryListener listener;

    public FfmpegTask(ResultEntryListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... args) {
        return FfmpegExecutor.execute(args);
    }

    @Override
    protected void onPostExecute(Integer rc) {
        if (listener != null) {
            listener.onEntry(rc, FfmpegExecutor.lastOutput);
        }
    }
}
