// Stand-in for Dagger's ProvidedBundle (outside code): only what ProvidedBundleFactory call.
package app.core;

public class ProvidedBundle {
    public ProvidedBundle() { }
    public ProvidedBundle(Object p0, Object p1, Object p2, Object p3) { }
}
