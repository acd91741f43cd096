/*
 * Click handler that takes a still picture from the editor activity's camera source. Any JPEG it
 * produces goes to a PictureTakenHandler bound to the same activity.
 */
package app.core;

import android.hardware.Camera;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;

public  class CaptureClickListener implements View.OnClickListener {
    public final Activity_PhotoEditor activity;



    public CaptureClickListener(Activity_PhotoEditor activity_PhotoEditor) {
        this.activity =activity_PhotoEditor;
    }

    @Override
    public void onClick(View view) {
        CameraSource cameraSource = this.activity.cameraSource;
        PictureTakenHandler pictureHandler = new PictureTakenHandler(this.activity);
        // Reading the camera field and calling takePicture happen inside one hold of cameraLock;
        // when the camera is null the click does nothing.
        synchronized (cameraSource.cameraLock) {
            Camera camera = cameraSource.camera;
            if (camera != null) {
                // The shutter adapter is given no callback, so a shutter event calls into nothing
                // here.
                CameraSource.ShutterCallbackAdapter shutterCallback = new CameraSource.ShutterCallbackAdapter(null);
                shutterCallback.callback = null;
                CameraSource.PictureCallbackAdapter pictureCallback = cameraSource.new PictureCallbackAdapter(null);
                pictureCallback.callback = pictureHandler;
                // Raw and postview callbacks are null; only the fourth, JPEG, callback receives
                // the image.
                camera.takePicture(shutterCallback, null, null, pictureCallback);
            }
        }
    }
}
