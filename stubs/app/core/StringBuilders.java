// Stand-in for Guava's StringBuilders (outside code): only what AbstractTransformFuture call.
package app.core;

public class StringBuilders {
    public static String concat3(StringBuilder p0, String p1, String p2, String p3) { return null; }
    public static String concat4(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
}
