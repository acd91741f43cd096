// Stand-in for Play services flags (Phenotype)'s FlagsHolder (outside code): only what FlagValueSupplier call.
package app.core;

public class FlagsHolder {
    public Provider provider;
}
