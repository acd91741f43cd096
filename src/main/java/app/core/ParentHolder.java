/*
 * A NodeBase that only holds a fixed reference to its ParentNode, set at construction.
 */
package app.core;

public final class ParentHolder extends NodeBase {
    public final ParentNode parent;

    public ParentHolder(ParentNode parent) {
        this.parent = parent;
    }
}
