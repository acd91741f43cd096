// Stand-in for Play services flags (Phenotype)'s FlagSupplierHolder (outside code): only what LongFlagProvider call.
package app.core;

public class FlagSupplierHolder {
    public interface SUPPLIER {
    }
}
