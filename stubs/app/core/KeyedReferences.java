// Stand-in for Play services' KeyedReferences (outside code): only what SignatureHashTask call.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class KeyedReferences<T> {
    public AtomicReference<String> obtain(String p0) { return null; }
}
