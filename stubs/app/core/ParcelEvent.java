// Stand-in for Play services' ParcelEvent (outside code): only what ParcelRecordCreator call.
package app.core;

public class ParcelEvent {
    public static Object CREATOR;
}
