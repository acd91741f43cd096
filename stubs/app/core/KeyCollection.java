// Stand-in for protobuf-lite's KeyCollection (outside code): only what ProtoStringifier call.
package app.core;

import java.util.List;

public interface KeyCollection {
    List<KeyEntry> getEntries();
    int getPrimaryId();
}
