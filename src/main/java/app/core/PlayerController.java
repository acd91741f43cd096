package app.core;

import android.content.Context;

/**
 * The template preview's download manager: holds the queue of asset downloads, which its
 * download sheet's dismissal flags cancelled, and cancels all of them on close.
 */
public class PlayerController {

    public static class Builder {
        public Context context;
        public HttpDownloader downloader;
        public int concurrentLimit;
    }

    public final Context context;
    public final HttpDownloader downloader;
    public final DownloadTaskQueue queue;

    public PlayerController(Builder builder) {
        this.context = builder.context;
        this.downloader = builder.downloader;
        // The builder sets no default, so an unset limit reaches the queue as 0.
        this.queue = new DownloadTaskQueue(builder.concurrentLimit);
    }

    public void close() {
        // The tasks list's lock is held through both cancelling and clearing, so code that also
        // locks it sees all the tasks or none.
        synchronized (queue.tasks) {
            for (DownloadTask task : queue.tasks) {
                // This only sets the flag; nothing here interrupts a download that is already
                // running.
                task.cancelled = true;
            }
            queue.tasks.clear();
        }
    }
}
