// Stand-in for a library's Instance (outside code): only what ItemsLoadedListener call.
package app.core;

import java.util.List;

public class Instance {
    public List<LoadCallback> callbacks;
}
