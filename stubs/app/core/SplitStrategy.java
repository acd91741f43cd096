// Stand-in for Guava's SplitStrategy (outside code): only what SplitIterator call.
package app.core;

public interface SplitStrategy {
}
