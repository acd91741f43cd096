// Stand-in for Play services' ReflectionTask (outside code): only what SignatureHashTask call.
package app.core;

public abstract class ReflectionTask {
    public Method method;
    public ReflectionTask() { }
    public ReflectionTask(ServiceClient p0, String p1, String p2, PayloadBuilder p3, int p4, int p5) { }
    public void execute() {}
}
