// Stand-in for Dagger's ContextSupplier (outside code): only what ContextDependentFactory call.
package app.core;

import android.content.Context;

public interface ContextSupplier {
    Context getContext();
}
