/*
 * Robolectric tests that drive the camera editor screen from end to end, with native graphics so
 * drawn bitmaps hold real pixels. The first test reports one face through the static
 * FaceDetector.reportedFaces list, picks the only mustache from the sticker list with a real tap,
 * and reads the overlay's pixels to find the sticker on the mirrored face. The second taps
 * capture, follows the started intent into the snap editor, adds text and confirms the save
 * dialog. It then expects one decodable file on disk and the saved view as the next screen. The
 * test backend and the static face and sticker fields are shared across tests, so tearDown resets
 * them after each one.
 */
package com.zendaren.master.mv.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.activity.Activity_Image_SavedView;
import com.zendaren.master.mv.activity.Activity_Snap_PhotoEditor;
import com.zendaren.master.mv.activity.Activity_PhotoEditor;
import com.zendaren.master.mv.views.Camera.GraphicOverlay;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.core.Face;
import app.core.FaceDetector;
import app.core.StickerConfig;
import app.core.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceStickerCameraTest {
    /**
     * Runs after every test, including failed ones. The static face list and sticker type outlive
     * the test instance, so clearing them stops a reported face or a chosen type from leaking into
     * the next test.
     */
    @After
    public void tearDown() {
        TestBackend.stop();
        FaceDetector.reportedFaces.clear();
        StickerConfig.type = null;
    }

    @Test
    public void aChosenMustacheIsDrawnOnTheReportedFace() throws Exception {
        // The backend is started before the activity is built so the category request has a server
        // to answer it. The wait below holds until all three categories have arrived.
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera frame (stubs/camera/frame.png) is 160x120; the face is reported at 40,30 size 80x60.
        FaceDetector.reportedFaces.add(new Face(1, 40, 30, 80, 60));
        // The face is added before setup, so it is already in the list by the time the overlay
        // first draws.
        Activity_PhotoEditor camera = Robolectric.buildActivity(Activity_PhotoEditor.class).setup().get();
        TestBackend.await(() -> camera.categoryAdapter.getItemCount() == 3);

        // Idling the main looper runs the work posted by the category click, so the sticker list
        // already holds its single item when it is counted.
        camera.findViewById(R.id.ll_mustache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = camera.findViewById(R.id.rv_sticker);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The tap aims at the centre of the first row, taken from its position plus half its size.
        // A down and an up at the same point, 50 ms apart, are sent through the list itself, so
        // anything listening to touches on the RecyclerView gets the tap.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Choosing a sticker is awaited through its path being set; only after that is the chosen
        // name checked.
        TestBackend.await(() -> StickerConfig.path != null);
        assertEquals("mustache_1", StickerConfig.name);

        GraphicOverlay overlay = camera.findViewById(R.id.faceOverlay);
        // The overlay is drawn into an ARGB_8888 bitmap of its own size, so unpainted areas keep
        // zero alpha, as the corner check at 5,5 expects.
        Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(drawn));
        // These factors map frame coordinates onto the overlay. For example, with a 320x240
        // overlay, sx = sy = 2. The face centre x is 40 + 40 = 80, which mirrors to 320 - 160 =
        // 160. The y is 30 + 0.675 * 60 = 70.5, which scales to 141. The 0.675 is midway between
        // 60% and 75%.
        float sx = overlay.getWidth() / 160f, sy = overlay.getHeight() / 120f;
        // The front camera is mirrored; mustache_1 sits at 30..70% of the face's width, 60..75% of its height.
        int mouthX = (int) (overlay.getWidth() - sx * (40 + 40)), mouthY = (int) (sy * (30 + 0.675f * 60));
        assertEquals(Color.MAGENTA, drawn.getPixel(mouthX, mouthY));
        assertEquals(0, Color.alpha(drawn.getPixel(5, 5)));
    }

    @Test
    public void captureOpensTheSnapEditorWhoseSaveWritesThePictureWithTheText() throws Exception {
        // The folder returned by TestStorage.reset is the root where the saved picture is looked
        // for at the end.
        File root = TestStorage.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Both camera and storage permissions are granted, because this flow both captures and
        // writes a file.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity_PhotoEditor camera = Robolectric.buildActivity(Activity_PhotoEditor.class).setup().get();
        camera.findViewById(R.id.rl_capture).performClick();
        // Capture finishes off the main thread, so the test waits until an activity has been
        // started, then takes that intent off the queue.
        TestBackend.await(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent snap = shadowOf(camera).getNextStartedActivity();
        assertEquals(Activity_Snap_PhotoEditor.class.getName(), snap.getComponent().getClassName());

        // The captured intent is replayed into a real snap editor. Idling for three seconds lets
        // its delayed work run before any button is pressed.
        Activity_Snap_PhotoEditor editor = Robolectric.buildActivity(Activity_Snap_PhotoEditor.class, snap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Opening the text editor and then setting the text is expected to update the current
        // sticker's text right away.
        editor.findViewById(R.id.lltexteditor).performClick();
        ((EditText) editor.findViewById(R.id.edttext)).setText("Hello there");
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertEquals("Hello there", ((TextSticker) stickers.getCurrentSticker()).text);
        // Done opens a dialog, and its yes button confirms the save. Idling afterwards lets the
        // write and the start of the next screen complete.
        editor.findViewById(R.id.imgdone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one file must be in the folder, it must decode as an image, and the saved view
        // must be the next activity started.
        File[] saved = new File(root, "MagicallyMaster/PhotoEditor").listFiles();
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        assertEquals(Activity_Image_SavedView.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
