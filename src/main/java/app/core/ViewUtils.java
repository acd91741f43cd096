package app.core;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small text, view and list helpers the screens share.
 */
public class ViewUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder joinToBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends a and b and gives the whole text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        // Appends to the given builder, so its earlier text stays at the front.
        return builder.append(a).append(b).toString();
    }

    /** Appends a field value, its closing quote and the next label. */
    public static void appendField(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    /**
     * The count is appended as decimal digits: a builder holding "n=" with 3 and ")" gives "n=3)".
     */
    public static String finishWithCount(StringBuilder builder, int count, String end) {
        return builder.append(count).append(end).toString();
    }

    public static void logValue(String label, int value, String tag) {
        Log.d(tag, label + value);
    }

    /**
     * The throwable is passed on, so its stack trace is logged along with the message.
     */
    public static void logException(Throwable e, StringBuilder message, String tag) {
        Log.e(tag, message.toString(), e);
    }

    /** Today's date (and time) in the given format. */
    public static String format(SimpleDateFormat format) {
        // Uses the format's own locale and time zone. SimpleDateFormat is not thread-safe, so one
        // instance must not be shared across threads.
        return format.format(new Date());
    }

    /** Gives the list a linear layout manager of the given orientation (0 horizontal). */
    public static void setupLinearLayout(int orientation, boolean reverse, RecyclerView list) {
        // 0 is LinearLayoutManager.HORIZONTAL and 1 is VERTICAL; reverse lays the items out from
        // the end.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverse));
    }

    /**
     * Only the context comes from parent; root and attach are passed on as given, so root may be
     * another group.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** (a - b) * t + start: the value t (0..1) of the way from start. */
    public static float interpolate(float a, float b, float t, float start) {
        // The span is a - b. With start = b this runs from b at t = 0 to a at t = 1: a = 10, b =
        // 2, t = 0.5 gives 6.
        return (a - b) * t + start;
    }

    public static void setLabelColor(Context context, int colorRes, TextView label) {
        // colorRes is a resource id, not a colour value; ContextCompat resolves it.
        label.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
