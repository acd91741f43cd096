// Stand-in for Play services' AttributionInfo (outside code): only what AttributionInfoProxy call.
package app.core;

public interface AttributionInfo {
}
