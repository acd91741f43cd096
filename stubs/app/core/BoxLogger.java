// Stand-in for mp4parser's Logger (outside code): the logger for a box class (Android's log here, under the class's simple name).
package app.core;

public class BoxLogger {
    public final String tag;

    private BoxLogger(String tag) { this.tag = tag; }

    public static BoxLogger forClass(Class<?> type) { return new BoxLogger(type.getSimpleName()); }
}
