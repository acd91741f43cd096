/*
 * Holds one Source reference, assigned once at construction.
 */
package app.core;

public final class SourceReference {
    public final Source source;

    public SourceReference(Source source) {
        this.source = source;
    }
}
