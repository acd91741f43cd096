/*
 * Lets a type report how many items it holds through size().
 */
package app.core;

public interface Countable {
    int size();
}
