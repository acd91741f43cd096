// Stand-in for Guava's EntrySetView (outside code): only what ImmutableMapBase call.
package app.core;

public class EntrySetView<T> {
}
