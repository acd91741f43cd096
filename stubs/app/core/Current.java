// Stand-in for Play services flags (Phenotype)'s Current (outside code): only what LongFlagSupplier3 call.
package app.core;

public interface Current {
    Values getValues();
    Object value();
}
