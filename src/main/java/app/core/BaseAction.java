/*
 * Abstract command that holds an ActionContext and leaves execute to subclasses.
 */
package app.core;

public abstract class BaseAction {
    public final ActionContext handler;

    public BaseAction(ActionContext handler) {
        this.handler = handler;
    }

    public abstract void execute();
}
