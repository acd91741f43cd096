/*
 * Generic interface with two type parameters and no methods.
 */
package app.core;

public interface TypedPair<T, U> {
}
