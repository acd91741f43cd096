// Stand-in for Play services flags (Phenotype)'s FlagsFactory (outside code): only what LongFlagSupplier call.
package app.core;

public class FlagsFactory {
    public interface INSTANCE {
    }
}
