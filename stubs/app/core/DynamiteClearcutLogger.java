// Stand-in for Firebase Analytics (measurement)'s DynamiteClearcutLogger (outside code): only what ClearcutLogTask call.
package app.core;

public class DynamiteClearcutLogger {
    public static Zza zza(DynamiteClearcutLogger p0) { return null; }
}
