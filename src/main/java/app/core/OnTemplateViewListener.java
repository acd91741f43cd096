package app.core;

/** Story editor's listener of TemplateView: taps on its images and texts, and the end of a save. */
public interface OnTemplateViewListener {
    /**
     * Called for a tap on an image slot of the template.
     */
    void onImageViewTap(ImageEditorView view);

    /**
     * Called for a tap on a text that is not selected yet; a tap on the selected text goes to
     * onTextEdit.
     */
    void onTextViewTap(DraggableTextView view);

    /** A tap on the selected text: edit its words. */
    void onTextEdit(DraggableTextView view);

    /** ffmpeg finished: rc 0 = the MP4 at outputPath is written. */
    void onVideoCreated(int rc, String outputPath);
}
