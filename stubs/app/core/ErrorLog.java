// Stand-in for Firebase Analytics' (measurement) log writer at one level: writes the message and its values to logcat under "FA".
package app.core;

public class ErrorLog {
    private final int priority;

    public ErrorLog(int priority) {
        this.priority = priority;
    }

    public void log(String message, Object... values) {
        StringBuilder text = new StringBuilder(message);
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? ": " : ", ").append(values[i]);
        }
        android.util.Log.println(priority, "FA", text.toString());
    }

    public void logWithArg(String message, Object value) {
        log(message, value);
    }

    public void logWithArgs(String message, Object value1, Object value2) {
        log(message, value1, value2);
    }

    public void logWithValue(String message, Object value) {
        log(message, value);
    }
}
