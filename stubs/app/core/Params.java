// Stand-in for Play services' Params (outside code): only what ConsentCheckTask call.
package app.core;

public class Params {
    public TargetParams target;
    public boolean value;
}
