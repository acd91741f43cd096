// Stand-in for Guava's TypedBase (outside code): only what TypedAlias call.
package app.core;

public interface TypedBase<T> {
}
