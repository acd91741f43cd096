/*
 * Holds two Task references, primary and secondary, fixed at construction.
 */
package app.core;

public final class TaskPair {

    public final Task primary;
    public final Task secondary;

    public TaskPair(Task googleApiTask, Task googleApiTask2) {
        this.primary = googleApiTask;
        this.secondary = googleApiTask2;
    }
}
