// Stand-in for Dagger's ClockModule (outside code): only what ExecutorServiceFactory call.
package app.core;

import android.content.Context;
import java.lang.ref.WeakReference;

public class ClockModule {
    public ClockSource clockSource;
    public WeakReference<Context> weakContext;
}
