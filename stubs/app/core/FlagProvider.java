// Stand-in for Play services flags (Phenotype)'s FlagProvider (outside code): only what FlagIntSupplier call.
package app.core;

public class FlagProvider {
    public static Provider<FlagSource> provider;
}
