/*
 * Looks up libcore.io.Memory and org.robolectric.Robolectric once at class load and caches the
 * outcome in static fields that isPlainJvm combines.
 */
package app.core;

public final class AndroidRuntimeCheck {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> memory = null;
        try {
            // Any throwable, not only ClassNotFoundException, leaves the class null.
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = memory;
        Class<?> robolectric = null;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        robolectricPresent = (robolectric != null);
    }

    public static boolean isPlainJvm() {
        return memoryClass != null && !robolectricPresent;
    }
}
