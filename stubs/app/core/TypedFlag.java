// Stand-in for Play services flags (Phenotype)'s TypedFlag (outside code): only what LongFlagSupplier3 call.
package app.core;

public interface TypedFlag<T> {
}
