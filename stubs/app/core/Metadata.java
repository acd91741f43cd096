// Stand-in for ExoPlayer's Metadata: the frames decoded from a tag.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Metadata {
    public final List<Id3Frame> entries;

    public Metadata(ArrayList<Id3Frame> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
