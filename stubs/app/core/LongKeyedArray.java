// Stand-in for a library's LongKeyedArray (outside code): only what ViewRegistry call.
package app.core;

public class LongKeyedArray<T> {
}
