/*
 * Cancels each unfinished work id that getUnfinishedWorkIds returns for the given work spec id,
 * all inside one database transaction. When rescheduling is enabled, it then passes the engine's
 * configuration, database and schedulers to ScheduleDispatcher.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkCancellationTask extends CancellationRunnable {
    public final WorkEngine context;
    public final String workSpecId;
    public final boolean rescheduleEnabled;

    public WorkCancellationTask(WorkEngine context, String workSpecId, boolean rescheduleEnabled) {
        this.context = context;
        this.workSpecId = workSpecId;
        this.rescheduleEnabled = rescheduleEnabled;
    }

    @Override
    public void runInternal() {
        WorkDatabase workDatabase = this.context.database;
        // If any cancel throws, endTransaction runs without setTransactionSuccessful, so the
        // transaction's writes are rolled back and rescheduling is skipped.
        workDatabase.beginTransaction();
        try {
            for (String id : (ArrayList<String>) ((WorkSpecStoreImpl) workDatabase.workSpecDao())
                    .getUnfinishedWorkIds(this.workSpecId)) {
                cancel(this.context, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Rescheduling starts only after the transaction has ended.
        if (this.rescheduleEnabled) {
            WorkEngine context = this.context;
            ScheduleDispatcher.schedule(context.configuration, context.database, context.schedulers);
        }
    }
}
