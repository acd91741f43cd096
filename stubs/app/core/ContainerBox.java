// Stand-in for mp4parser's container box base (outside code): the box's source, its byte range in it and its parent.
package app.core;

public class ContainerBox {
    public DataSource source;
    public long offset;
    public long endOffset;
    public BoxParent parent;
}
