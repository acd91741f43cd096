// Stand-in for a library's ActionHolder (outside code): only what DelegateRunnable call.
package app.core;

public class ActionHolder {
    public Target target;
}
