// Stand-in for Play services flags (Phenotype)'s RefreshInterval (outside code): only what FlagsPersistTask call.
package app.core;

public interface RefreshInterval {
    Value getValue();
}
