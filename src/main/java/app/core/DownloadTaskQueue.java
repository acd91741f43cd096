package app.core;

import java.util.ArrayList;
import java.util.List;

/** The downloads a PlayerController holds, at most concurrentLimit of them running at once. */
public class DownloadTaskQueue {
    public final List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Fixed at construction: how many of tasks may run at once.
     */
    public final int concurrentLimit;

    public DownloadTaskQueue(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }
}
