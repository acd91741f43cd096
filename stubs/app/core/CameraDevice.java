// Stand-in for the phone's camera device (android.hardware.Camera), a Robolectric shadow registered for every run in robolectric.properties: it answers the four-callback takePicture the app calls.
package app.core;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview,
                               Camera.PictureCallback jpeg) {
        // The postview callback is never called here.
        takePicture(shutter, raw, jpeg);
    }
}
