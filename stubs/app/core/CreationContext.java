// Stand-in for Dagger's CreationContext (outside code): only what VmFactory call.
package app.core;

import android.content.Context;

public class CreationContext {
    public CreationContext() { }
    public CreationContext(Context p0, Object p1, Object p2) { }
}
