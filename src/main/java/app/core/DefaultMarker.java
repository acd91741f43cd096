/*
 * Marker that ignores every called result; INSTANCE is a shared no-op.
 */
package app.core;

public final class DefaultMarker implements Marker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    @Override
    public void called(boolean isSuccess) {
    }
}
