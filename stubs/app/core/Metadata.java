// Stand-in for ExoPlayer's Metadata (outside code): only what Id3Decoder call.
package app.core;

import java.util.ArrayList;

public class Metadata {
    public Metadata() { }
    public Metadata(ArrayList<Id3Frame> p0) { }
}
