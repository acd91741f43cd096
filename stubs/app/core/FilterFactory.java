// Stand-in for a library's FilterFactory (outside code): only what ContextFilter call.
package app.core;

import android.content.Context;

public class FilterFactory {
    public static Create create(Context p0, Options p1) { return null; }
}
