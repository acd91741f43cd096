/*
 * Enumerates three image source kinds: SOURCE, TRANSFORMED and NONE.
 */
package app.core;

public enum ImageSourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
