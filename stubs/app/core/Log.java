// Stand-in for Firebase Analytics' (measurement) log (as Log): one writer per level.
package app.core;

public class Log {
    public final ErrorLog error = new ErrorLog(android.util.Log.ERROR);
    public final ErrorLog warn = new ErrorLog(android.util.Log.WARN);
    public final ErrorLog warning = warn;
    public final ErrorLog debug = new ErrorLog(android.util.Log.DEBUG);
}
