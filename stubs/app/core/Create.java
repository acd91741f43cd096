// Stand-in for a library's Create (outside code): only what ContextFilter call.
package app.core;

public class Create {
    public Object filter;
}
