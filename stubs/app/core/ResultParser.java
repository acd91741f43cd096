// Stand-in for a library's ResultParser (outside code): only what BundleResultParser call.
package app.core;

public interface ResultParser {
    Object parse(CancelResult p0);
}
