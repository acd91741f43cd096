// Stand-in for Play services' ParcelResult (outside code): only what ResultParcelCreator call.
package app.core;

public class ParcelResult {
    public ParcelResult() { }
    public ParcelResult(int p0, ResultData p1) { }
}
