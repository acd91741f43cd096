// Stand-in for Play services flags (Phenotype)'s FlagValueSource (outside code): only what LongFlagProvider, PhenotypeFlagValue call.
package app.core;

public interface FlagValueSource {
    Object get();
}
