/*
 * Applies a conditional property change through the parent's dispatcher: a null property value
 * clears the property and a non-null value sets it, in both cases against the session loaded for
 * the task's appId. If no session is found, nothing happens. A null appId throws a
 * NullPointerException with the message "null reference".
 */
package app.core;

import java.util.Objects;

public final class ConditionalDispatchRunnable implements Runnable {
    public final ServiceBinder parent;
    public final PropertyTask task;

    public ConditionalDispatchRunnable(ServiceBinder parent, PropertyTask task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public final void run() {
        // The dispatcher is readied before any session lookup on either branch.
        this.parent.dispatcher.ensureReady();
        if (this.task.property.value() == null) {
            EventDispatcher v3ConnDispatcher = this.parent.dispatcher;
            PropertyTask task = this.task;
            Objects.requireNonNull(v3ConnDispatcher);
            String str = task.appId;
            Objects.requireNonNull(str, "null reference");
            SessionState session = v3ConnDispatcher.loadSession(str);
            if (session != null) {
                v3ConnDispatcher.clearProperty(task, session);
                return;
            }
            return;
        }
        EventDispatcher v3ConnDispatcher2 = this.parent.dispatcher;
        PropertyTask task2 = this.task;
        Objects.requireNonNull(v3ConnDispatcher2);
        String str2 = task2.appId;
        Objects.requireNonNull(str2, "null reference");
        SessionState session2 = v3ConnDispatcher2.loadSession(str2);
        if (session2 != null) {
            v3ConnDispatcher2.setProperty(task2, session2);
        }
    }
}
