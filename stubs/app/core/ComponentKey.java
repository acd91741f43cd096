// Stand-in for Play services' ComponentKey (outside code): only what ConnectionManager call.
package app.core;

public class ComponentKey {
    public ComponentKey() { }
    public ComponentKey(String p0, String p1, int p2, boolean p3) { }
}
