// Stand-in for Firebase Analytics (measurement)'s Zza (outside code): only what ClearcutLogTask call.
package app.core;

public interface Zza {
    void zza(int p0, LogEvent p1);
}
