// Stand-in for Play services' ValueBundleIterator (outside code): only what ValueBundle call.
package app.core;

public class ValueBundleIterator {
    public ValueBundleIterator() { }
    public ValueBundleIterator(ValueBundle p0) { }
}
