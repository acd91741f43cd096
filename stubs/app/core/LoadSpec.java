// Stand-in for Google Mobile Ads SDK's LoadSpec (outside code): only what ViewAdConverter call.
package app.core;

public class LoadSpec {
    public Object mode;
    public Object payload;
}
