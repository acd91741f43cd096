// Stand-in for Play services' ValueBundleCreator (outside code): only what ValueBundle call.
package app.core;

public class ValueBundleCreator {
}
