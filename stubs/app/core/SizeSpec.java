// Stand-in for Google Mobile Ads SDK's AdSize (as SizeSpec): a width and height, optionally inline-adaptive or interscroller with a max height.
package app.core;

public class SizeSpec {
    public final int width;
    public final int height;
    public boolean inlineAdaptive;
    public int inlineMaxHeight;
    public boolean interscroller;
    public int interscrollerMaxHeight;

    /**
     * Takes any width and height; AdSize rejects negative sizes other than its special constants.
     */
    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
