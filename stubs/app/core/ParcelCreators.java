// Stand-in for Play services' ParcelCreators (outside code): only what AttributionInfoProxy call.
package app.core;

public class ParcelCreators {
    public static Object ATTRIBUTION;
}
