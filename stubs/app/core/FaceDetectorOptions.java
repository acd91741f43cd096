// Stand-in for the settings of Play services vision's FaceDetector.Builder, which the app carries in app.core.
package app.core;

public class FaceDetectorOptions {
    public int mode;
    public int landmarkType;
    public int classificationType;
    public boolean prominentFaceOnly;
    public boolean trackingEnabled;
    public float minFaceSize;
}
