// Stand-in for Google Mobile Ads SDK's AdConfigData (outside code): only what ViewAdConverter call.
package app.core;

public class AdConfigData {
    public Object isolated;
    public LoadSpec loadSpec;
}
