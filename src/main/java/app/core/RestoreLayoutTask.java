package app.core;

/** Posted after a drag or a size change: re-reads the text's size and shows it whole at its place. */
public class RestoreLayoutTask implements Runnable {
    public final DraggableTextView view;

    public RestoreLayoutTask(DraggableTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Re-applying the current size makes the view measure and place the text again.
        view.setTextSize(view.getTextSize());
    }
}
