// Stand-in for Play services' ParcelValue (outside code): only what ParcelRecordCreator call.
package app.core;

public class ParcelValue extends ParcelEvent {
    public static Object CREATOR;
}
