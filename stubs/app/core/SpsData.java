// Stand-in for ExoPlayer's NalUnitUtil.SpsData: the fields of an H.264 sequence parameter set the reader uses.
package app.core;

public class SpsData {
    public final int profileIdc;
    public final int constraintFlags;
    public final int levelIdc;
    public final int id;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;

    public SpsData(int profileIdc, int constraintFlags, int levelIdc, int id, int width, int height, float pixelAspectRatio) {
        this.profileIdc = profileIdc;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
        this.id = id;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
    }
}
