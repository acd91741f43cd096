/*
 * Holds the context, start id and dispatcher for constraint commands, and builds a
 * ConstraintsTracker that runs on the dispatcher's task executor.
 */
package app.core;

import android.content.Context;

/**
 * Handles commands for work with constraints.
 */
public class ConstraintsCommandHandler {

    public static final String TAG = Logger.truncateTag("ConstraintsCmdHandler");

    public final Context context;
    public final int startId;
    public final Dispatcher dispatcher;
    public final ConstraintsTracker constraintsTracker;

    public ConstraintsCommandHandler(
            Context context,
            int startId,
            Dispatcher dispatcher) {

        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        // The dispatcher must be non-null because its taskExecutor is read here; the tracker gets
        // null as its third argument.
        this.constraintsTracker =
                new ConstraintsTracker(context, dispatcher.taskExecutor, null);
    }



}
