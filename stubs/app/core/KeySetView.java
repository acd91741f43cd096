// Stand-in for Guava's KeySetView (outside code): only what ImmutableMapBase call.
package app.core;

public class KeySetView<T> {
}
