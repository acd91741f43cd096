// Stand-in for Play services flags (Phenotype)'s FlagsOwner (outside code): only what FlagsPersistTask call.
package app.core;

public class FlagsOwner {
    public Object flags;
}
