// Stand-in for an R8 helper as LogEvent names it (outside code): a StringBuilder started with the given text.
package app.core;

public class StringUtil {
    public static StringBuilder builder(String start) { return new StringBuilder(start); }
}
