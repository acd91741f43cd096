// Stand-in for Google Mobile Ads SDK's SizeSpec (outside code): only what AdViewLoader call.
package app.core;

public class SizeSpec {
    public Object inlineAdaptive;
    public Object inlineMaxHeight;
    public Object interscroller;
    public Object interscrollerMaxHeight;
}
