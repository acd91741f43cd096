// Stand-in for Play services' ParcelableEventConfigCreator (outside code): only what ParcelableEventConfig call.
package app.core;

public class ParcelableEventConfigCreator {
}
