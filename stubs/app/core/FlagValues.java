// Stand-in for Play services flags' (Phenotype) FlagValues (outside code): the shared holder of the current long flag values, as IntSupplier2 calls it.
package app.core;

public class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();
    private final LongFlagValues values = new LongFlagValues();

    public LongFlagValues current() { return values; }
}
