// Stand-in for ExoPlayer's SeekMapResult (outside code): only what TimeSeekMap call.
package app.core;

public class SeekMapResult {
    public SeekMapResult() { }
    public SeekMapResult(SeekPosition p0, SeekPosition p1) { }
}
