// Stand-in for Firebase Analytics (measurement)'s PropertyRequest (outside code): only what UserPropertyTask call.
package app.core;

public class PropertyRequest {
    public PropertyRequest() { }
    public PropertyRequest(Session p0, String p1, String p2, Object p3, boolean p4, PropertyCallback p5) { }
}
