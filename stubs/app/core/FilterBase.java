// Stand-in for a library's FilterBase (outside code): only what ContextFilter call.
package app.core;

public class FilterBase {
    public FilterBase() { }
    public FilterBase(Object p0) { }
    public boolean isFalse(Object p0) { return false; }
    public boolean matches(Item p0) { return false; }
}
