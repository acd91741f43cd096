// Stand-in for Play services flags' (Phenotype) generated long-flag values (outside code): the value each long flag has (its default, no flag service here).
package app.core;

public class LongFlagValues {
    public long value;

    public long getLong() { return value; }
    public long getLongValue() { return value; }
    public long getValue() { return value; }
}
