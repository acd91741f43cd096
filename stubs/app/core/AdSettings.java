// Stand-in for Play services' AdSettings (outside code): only what ApplyConfigTask call.
package app.core;

public class AdSettings {
    public Object data;
}
