// Stand-in for Google Mobile Ads SDK's Settings (outside code): only what ViewAdConverter call.
package app.core;

public class Settings {
    public Object spec;
    public Object get() { return null; }
}
