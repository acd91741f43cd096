// Stand-in for Play services' LongPairParcel (outside code): only what LongPairParcelCreator call.
package app.core;

public class LongPairParcel {
    public LongPairParcel() { }
    public LongPairParcel(boolean p0, long p1, long p2) { }
}
