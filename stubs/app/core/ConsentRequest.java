// Stand-in for Play services' ConsentRequest (outside code): only what ConsentCheckTask call.
package app.core;

public class ConsentRequest {
    public boolean id;
    public Params params;
}
