// Stand-in for Google Mobile Ads SDK's Task (outside code): only what SignalGeneratorFactory, TaskPair call.
package app.core;

public class Task {
    public static Object GENERATE_SIGNALS;
    public void addCompleteListener(Object p0, RegistryRemovalListener p1) {}
    public void setResult(Object p0) {}
}
