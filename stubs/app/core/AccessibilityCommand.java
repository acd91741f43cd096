// Stand-in for a library's AccessibilityCommand (outside code): only what SwipeDismissAction call.
package app.core;

public interface AccessibilityCommand {
    public interface Arguments {
    }
}
