// Stand-in for Play services' AttributionItem (outside code): only what AttributionInfoProxy call.
package app.core;

public interface AttributionItem {
}
