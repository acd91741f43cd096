package app.core;

/** A single tap on a DraggableTextView that is selected (movable). */
public interface TapToEditListener {
    /**
     * The tapped view is passed, so one listener can serve several texts.
     */
    void onTapToEdit(DraggableTextView view);
}
