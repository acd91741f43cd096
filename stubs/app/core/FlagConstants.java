// Stand-in for Play services flags (Phenotype)'s FlagConstants (outside code): only what FlagValueSupplier, FlagsSupplierImpl, LongFlagSupplier, LongFlagSupplier2 call.
package app.core;

public class FlagConstants {
    public static FlagKey<Long> LONG_FLAG;
    public static FlagKey<Long> TIMEOUT_MILLIS;
    public static FlagKey<Long> longFlag;
}
