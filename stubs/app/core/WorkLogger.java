// Stand-in for WorkManager's Logger (outside code): the shared logger, writing to Android's log.
package app.core;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() { return INSTANCE; }

    public void warning(String tag, String message) { Log.w(tag, message); }
}
