// Stand-in for Play services flags (Phenotype)'s FlagKey (outside code): only what FlagValueSupplier, FlagsSupplierImpl, LongFlagSupplier call.
package app.core;

public interface FlagKey<T> extends FlagValue<T> {
}
