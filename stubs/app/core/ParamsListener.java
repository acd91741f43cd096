// Stand-in for a library's ParamsListener (outside code): only what ContentOptOutListener call.
package app.core;

import java.util.Map;

public interface ParamsListener {
    void onChanged(Map<String, String> p0);
}
