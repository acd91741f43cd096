// Stand-in for Dagger's ComponentImpl (outside code): only what ComponentBuilder call.
package app.core;

import android.content.Context;

public class ComponentImpl {
    public ComponentImpl() { }
    public ComponentImpl(AppComponent p0, Context p1, String p2) { }
}
