// Stand-in for a library's Source (outside code): only what SourceReference call.
package app.core;

public interface Source {
}
