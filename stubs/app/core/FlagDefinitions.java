// Stand-in for Play services flags (Phenotype)'s FlagDefinitions (outside code): only what FlagIntSupplier, HybridCipherUtil, LongFlagSupplier3, RedirectingConnector call.
package app.core;

public class FlagDefinitions {
    public static final FlagBase<Boolean> CHUNKED_HYBRID_ENABLED = new BooleanFlag(1, "chunked_hybrid_enabled", false);
    public static Flag<Integer> httpTimeout;
    public static FlagDefinition<Long> longFlag;
}
