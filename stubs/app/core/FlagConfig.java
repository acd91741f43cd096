// Stand-in for Play services flags (Phenotype)'s FlagConfig (outside code): only what FlagsPersistTask call.
package app.core;

public class FlagConfig {
    public static RefreshInterval refreshInterval;
}
