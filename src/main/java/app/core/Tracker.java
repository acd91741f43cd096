package app.core;

public class Tracker<T> {
    /** A new item (face) was found. */
    public void onNewItem(int id, T item) {
    }

    /** The item was seen again in a frame. */
    public void onUpdate(T item) {
    }

    /** The item is gone. */
    public void removeGraphic() {
    }

    public void unsupported() {
        // always fails with a NullPointerException
        throw null;
    }
}
