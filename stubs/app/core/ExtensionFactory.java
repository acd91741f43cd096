// Stand-in for Dagger's ExtensionFactory (outside code): only what ContextDependentFactory call.
package app.core;

import android.content.Context;

public class ExtensionFactory {
    public ExtensionFactory() { }
    public ExtensionFactory(Context p0, Dispatcher p1) { }
}
