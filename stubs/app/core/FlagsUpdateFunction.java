// Stand-in for Play services flags (Phenotype)'s FlagsUpdateFunction (outside code): only what FlagsPersistTask call.
package app.core;

public class FlagsUpdateFunction {
    public FlagsUpdateFunction() { }
    public FlagsUpdateFunction(FlagsManager p0) { }
}
