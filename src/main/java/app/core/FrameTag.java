package app.core;

/** The tag of a collage view: the index of its frame. */
public class FrameTag {
    /**
     * Index of the frame this view belongs to; fixed once made.
     */
    public final int id;

    public FrameTag(int id) {
        this.id = id;
    }
}
