package app.core;

/** One queued download; a cancelled one is not written out. */
public class DownloadTask {
    /**
     * Once set, this download's data is not written out.
     */
    public boolean cancelled;
}
