// Stand-in for Play services's Params (outside code): only what ConsentCheckTask call.
package app.core;

public class Params {
    public Object target;
    public boolean value;
}
