/*
 * A plain mutable holder for a seek's start position, end position and completion flag, with no
 * logic of its own.
 */
package app.core;

public final class SeekState {
    public long endPosition;
    public long startPosition;
    public boolean complete;
}
