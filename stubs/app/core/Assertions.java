// Stand-in for ExoPlayer's / Play services' Assertions (Preconditions): argument, state and null checks.
package app.core;

public class Assertions {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    // checkState
    public static void qq(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
