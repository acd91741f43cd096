// Stand-in for Guava's RegularImmutableMap (outside code): only what ImmutableMapBase call.
package app.core;

public class RegularImmutableMap {
    public Object keys;
    public Object values;
    /**
     * Gives null, where Guava's size() returns the entry count as an int.
     */
    public Object size() { return null; }
}
