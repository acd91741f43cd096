/*
 * Empty abstract base type with no members to inherit.
 */
package app.core;

public abstract class BaseStub {
}
