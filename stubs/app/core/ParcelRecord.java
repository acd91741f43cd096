// Stand-in for Play services' ParcelRecord (outside code): only what ParcelRecordCreator call.
package app.core;

public class ParcelRecord {
    public ParcelRecord() { }
    public ParcelRecord(String p0, String p1, ParcelValue p2, long p3, boolean p4, String p5, ParcelEvent p6, long p7, ParcelEvent p8, long p9, ParcelEvent p10) { }
}
