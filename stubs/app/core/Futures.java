// Stand-in for Play services flags (Phenotype)'s Futures (outside code): only what FlagsPersistTask call.
package app.core;

public class Futures {
    public static ListenableFuture a(Object p0) { return null; }
    public static ListenableFuture p(Object p0, FlagsUpdateFunction p1, Object p2) { return null; }
}
