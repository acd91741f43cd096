// Stand-in for a library's Info (outside code): only what ContextFilter call.
package app.core;

public class Info {
    public boolean enabled;
}
