// Stand-in for Guava's StringSplitter (outside code): only what SplitIterator call.
package app.core;

public interface StringSplitter {
}
