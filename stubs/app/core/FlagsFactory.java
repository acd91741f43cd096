// Stand-in for Play services flags' (Phenotype) FlagsFactory (outside code): the shared supplier of the long flags' values, as LongFlagSupplier calls it.
package app.core;

public class FlagsFactory {
    public static final FlagsFactory INSTANCE = new FlagsFactory();
    private final LongFlagValues values = new LongFlagValues();

    public LongFlagValues get() { return values; }
}
