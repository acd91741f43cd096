// Stand-in for Play services flags (Phenotype)'s FlagSupplier (outside code): only what GservicesBooleanFlag, LongFlagSupplier2 call.
package app.core;

public interface FlagSupplier {
    Object get();
}
