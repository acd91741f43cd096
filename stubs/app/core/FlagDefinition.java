// Stand-in for Play services flags (Phenotype)'s FlagDefinition (outside code): only what FlagIntSupplier, LongFlagProvider, PhenotypeFlagValue call.
package app.core;

public class FlagDefinition<T> implements TypedFlag<T> {
    public Object key;
    public static boolean readBooleanFlag(String p0) { return false; }
}
