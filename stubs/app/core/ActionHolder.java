// Stand-in for a library's action holder: the target whose handler DelegateRunnable runs.
package app.core;

public class ActionHolder {
    public Target target;
}
