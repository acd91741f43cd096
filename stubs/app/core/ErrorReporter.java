// Stand-in for Google Mobile Ads SDK's error reporter: logs an ad error with where it happened.
package app.core;

import android.util.Log;

public class ErrorReporter {
    public static void report(int code, Throwable error, String where) {
        Log.w("Ads", where + " (error " + code + ")", error);
    }
}
