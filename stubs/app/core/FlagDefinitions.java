// Stand-in for Play services flags (Phenotype)'s FlagDefinitions (outside code): only what FlagIntSupplier, HybridCipherUtil, LongFlagSupplier3, RedirectingConnector call.
package app.core;

public class FlagDefinitions {
    public static Object CHUNKED_HYBRID_ENABLED;
    public static Flag<Integer> httpTimeout;
    public static FlagDefinition<Long> longFlag;
}
