package app.core;

import com.zendaren.master.mv.model.CollageData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** String pieces of the collage ffmpeg commands and file names. */
public class StringHelper {
    /**
     * Adds the four arguments in the order given.
     */
    public static void addArguments(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Adds the option name and returns a builder (starting with start) for its value. */
    public static StringBuilder addOption(List<String> list, String option, String start) {
        // The option goes in now; the caller adds the built value after it.
        list.add(option);
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void appendWidth(CollageData data, StringBuilder builder, String next) {
        builder.append(data.getWidth()).append(next);
    }

    public static String appendHeight(CollageData data, StringBuilder builder) {
        return builder.append(data.getHeight()).toString();
    }

    /** Appends the frame size widened by border / divisor, then next. */
    public static void appendWithBorder(int border, int divisor, int size, StringBuilder builder, String next) {
        // Integer division: border 5, divisor 2 and size 100 give 102, because 5 / 2 drops the
        // remainder. A divisor of 0 throws.
        builder.append(size + border / divisor).append(next);
    }

    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder labelBuilder(String a, int n, String b) {
        return new StringBuilder(a).append(n).append(b);
    }

    /** The filter label after the sticker overlay number i. */
    public static String nextLabel(String label, int i) {
        // e.g. label "v" and i 2 give "v2".
        return label + i;
    }

    public static String formatNow(SimpleDateFormat format) {
        // Uses the format's own pattern and time zone at the current moment.
        return format.format(new Date());
    }
}
