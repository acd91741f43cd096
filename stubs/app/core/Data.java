// Stand-in for ExoPlayer's Data (outside code): only what OggPageReader call.
package app.core;

public class Data {
    public int length;
    public String getTypeName() { return null; }
}
