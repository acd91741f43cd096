// Stand-in for Play services' CodeParcel (outside code): only what CodeParcelCreator call.
package app.core;

public class CodeParcel {
    public CodeParcel() { }
    public CodeParcel(int p0) { }
}
