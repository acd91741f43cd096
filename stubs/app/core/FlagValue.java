// Stand-in for Play services flags (Phenotype)'s FlagValue (outside code): only what LongFlagSupplier2 call.
package app.core;

public interface FlagValue<T> {
}
