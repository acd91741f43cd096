// Stand-in for a library's Results (outside code): only what ObjectConverter call.
package app.core;

public class Results {
    public static PendingResult completed(ParsedDocument p0) { return null; }
}
