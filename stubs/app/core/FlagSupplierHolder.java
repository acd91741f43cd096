// Stand-in for Play services flags' (Phenotype) FlagSupplierHolder (outside code): the shared supplier of the long flags' values, as LongFlagProvider calls it.
package app.core;

public class FlagSupplierHolder {
    public static final FlagSupplierHolder SUPPLIER = new FlagSupplierHolder();
    private final LongFlagValues values = new LongFlagValues();

    public LongFlagValues get() { return values; }
}
