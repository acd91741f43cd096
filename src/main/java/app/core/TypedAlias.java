/*
 * Subinterface of TypedBase that adds no members of its own.
 */
package app.core;

public interface TypedAlias<T> extends TypedBase<T> {
}
