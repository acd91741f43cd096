// Stand-in for a library's StateHolder (outside code): only what BuilderResultListener, StateCopyRunnable call.
package app.core;

public class StateHolder {
    public Object currentValue;
    public Object pendingValue;
    /** A state update: the new info (content and extra) and why it changed. */
    public static class Update {
        public Info info;
        public int reason;
    }

    public static class Info {
        public Object content;
        public Object extra;
    }
}
