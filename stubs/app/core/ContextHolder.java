// Stand-in for Play services flags (Phenotype)'s ContextHolder (outside code): only what GservicesBooleanFlag call.
package app.core;

public class ContextHolder {
    public static Context context;
}
