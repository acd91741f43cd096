// Stand-in for WorkManager's ConstraintsTracker (outside code): only what ConstraintsCommandHandler call.
package app.core;

import android.content.Context;

public class ConstraintsTracker {
    public ConstraintsTracker() { }
    public ConstraintsTracker(Context p0, Object p1, Object p2) { }
}
