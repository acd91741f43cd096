// Stand-in for Play services flags (Phenotype)'s Preferences (outside code): only what FlagsPersistTask call.
package app.core;

public interface Preferences {
    long getLong(String p0, int p1);
}
