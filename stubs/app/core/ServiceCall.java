// Stand-in for a library's ServiceCall (outside code): only what ConfigApplier call.
package app.core;

public abstract class ServiceCall {
    public ServiceCall() { }
    public ServiceCall(ApiFeature[] p0, boolean p1, int p2) { }
    public void configure(ApiRegistry.Client p0, PendingCallback p1) {}
    /** The call's arguments: the request to send. */
    public static class Spec {
        public final Target target;

        public Spec(Target target) {
            this.target = target;
        }
    }

    public static class Target {
        public final ServiceRequest request;

        public Target(ServiceRequest request) {
            this.request = request;
        }
    }
}
