package app.core;

/** How a template image is revealed; the ordinal is ImageEditorView.slideType (1 top, 2 bottom, 3 right, 4 left). */
public enum SlideTypes {
    /**
     * Order matters: the ordinals are the slideType codes, so NONE must stay first.
     */
    NONE, TOP, BOTTOM, RIGHT, LEFT
}
