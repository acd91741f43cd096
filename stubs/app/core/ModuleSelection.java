// Stand-in for Play services' ModuleSelection (outside code): only what DynamiteVersionSelector call.
package app.core;

public class ModuleSelection {
    public Object lv;
    public Object rv;
    public Object sel;
}
