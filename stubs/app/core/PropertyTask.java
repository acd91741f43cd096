// Stand-in for a library's PropertyTask (outside code): only what ConditionalDispatchRunnable call.
package app.core;

public class PropertyTask {
    public String appId;
    public Property property;
}
