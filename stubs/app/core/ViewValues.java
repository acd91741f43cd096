// Stand-in for a library's ViewValues (outside code): only what ViewRegistry call.
package app.core;

public interface ViewValues {
}
