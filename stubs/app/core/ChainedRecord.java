// Stand-in for Play services' ChainedRecord (outside code): only what ChainedRecordCreator call.
package app.core;

import android.os.IBinder;

public class ChainedRecord {
    public static Object CREATOR;
    public ChainedRecord() { }
    public ChainedRecord(int p0, String p1, String p2, ChainedRecord p3, IBinder p4) { }
}
