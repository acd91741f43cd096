// Stand-in for a library's NodeBase (outside code): only what ParentHolder call.
package app.core;

public class NodeBase {
}
