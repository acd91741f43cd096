/*
 * Forwards a StateHolder.Update to a StateEvents.Listener by passing the update's info content,
 * info extra and reason to onChanged.
 */
package app.core;

public final class BuilderResultListener implements Listeners.ResultListener {
    public final StateHolder.Update builder;
    public BuilderResultListener(StateHolder.Update builder) {
        this.builder = builder;
    }

    @Override
    public final void deliver(StateEvents.Listener listener) {

        listener.onChanged(builder.info.content, builder.info.extra, builder.reason);

    }
}
