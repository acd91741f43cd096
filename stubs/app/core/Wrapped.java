// Stand-in for Google Mobile Ads SDK's Wrapped (outside code): only what AdShower, AdViewLoader call.
package app.core;

public class Wrapped<T> {
    public static Object unwrap(Object p0) { return null; }
}
