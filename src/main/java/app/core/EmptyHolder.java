package app.core;

/**
 * Empty class implementation.
 */
public class EmptyHolder {
}
