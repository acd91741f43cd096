// Stand-in for a library's ParsingContext (outside code): only what ObjectConverter call.
package app.core;

public class ParsingContext {
    public ParsingContext() { }
    public ParsingContext(Object p0) { }
}
