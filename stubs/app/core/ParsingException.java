// Stand-in for a library's ParsingException (outside code): only what ObjectConverter call.
package app.core;

public interface ParsingException {
}
