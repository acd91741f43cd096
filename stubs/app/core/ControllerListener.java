// Stand-in for Google Mobile Ads SDK's ControllerListener (outside code): only what RemoteAdController call.
package app.core;

public class ControllerListener {
    public final Callbacks callbacks = new Callbacks();
    public ControllerListener() { }
    public ControllerListener(AdEventListener p0, Object p1) { }
}
