// Stand-in for a library's FixedSizeBase (outside code): only what FixedSizeBuffer call.
package app.core;

public class FixedSizeBase {
    public FixedSizeBase() { }
    public FixedSizeBase(int p0) { }
}
