package app.core;

public class Tracker<T> {
    public void unsupported() {
        // always fails with a NullPointerException
        throw null;
    }
}
