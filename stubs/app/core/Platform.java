// Stand-in for Guava's Platform (outside code): only what ImmutableBytes call.
package app.core;

public class Platform {
    public static boolean isPlainJvm() { return false; }
}
