// Stand-in for Play services's ParcelableEventConfigCreator (outside code): only what ParcelableEventConfig call.
package app.core;

public class ParcelableEventConfigCreator {
}
