// Stand-in for Play services flags (Phenotype)'s ContextHolder (outside code): only what GservicesBooleanFlag call.
package app.core;

import android.content.Context;

public class ContextHolder {
    public static Context context;
}
