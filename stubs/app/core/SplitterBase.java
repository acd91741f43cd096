// Stand-in for Guava's SplitterBase (outside code): only what SplitIterator call.
package app.core;

public class SplitterBase {
    public SplitterBase() { }
    public SplitterBase(StringSplitter p0, CharSequence p1) { }
}
