// Stand-in for a library's ParsedDocument (outside code): only what ObjectConverter call.
package app.core;

public class ParsedDocument {
    public ParsedDocument() { }
    public ParsedDocument(ParsingContext p0, Object p1) { }
}
