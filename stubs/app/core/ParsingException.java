// Stand-in for a document parser's ParsingException (outside code): the checked failure ObjectConverter's parse can throw.
package app.core;

public class ParsingException extends Exception {
    public ParsingException(String message) { super(message); }
}
