// Stand-in for a library's ParentNode (outside code): only what ParentHolder call.
package app.core;

public interface ParentNode {
}
