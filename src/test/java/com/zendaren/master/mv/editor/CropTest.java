/*
 * Robolectric tests for the two crop screens, using NATIVE graphics so bitmaps keep real pixels.
 * setUp writes a 120x90 PNG, red on the left and blue on the right. Each test opens a screen with
 * that file as intent data, moves the crop frame with synthetic touches or taps rotate, then taps
 * save. waitForSave polls while the save runs on a worker thread. savedPicture maps the result Uri
 * to a file through TestMediaStore and decodes it, so the pixel checks show which part of the
 * photo was kept.
 */
package com.zendaren.master.mv.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.activity.SelectImageCropActivity;
import com.zendaren.master.mv.activity.gallery.Activity_CropImageInside;
import com.zendaren.master.mv.views.crop.CropImageView;

import com.zendaren.master.mv.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /**
     * Written anew by setUp before each test.
     */
    File photo;

    @Before
    public void setUp() throws Exception {
        TestStorage.reset();
        // 120x90: left half red, right half blue.
        Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // The whole picture is made blue first; the loop then paints columns 0 to 59 red, leaving
        // 60 to 119 blue.
        picture.eraseColor(Color.BLUE);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 60; x++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop_in.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    <T extends Activity> T open(Class<T> screen, Uri data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).setData(data);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work the screen posted while starting, so imageRect and frame are set before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A single move jumps straight to the target, with event times 0, 10 and 20 ms.
     */
    static void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Idles the main looper until the save on the worker thread has answered. */
    static void waitForSave(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about 4 s. It stops once the screen finishes or a toast
        // appears. It never fails by itself; a timeout shows up in the assertions that follow.
        for (int i = 0; i < 200 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Bitmap savedPicture(TestMediaStore store, Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri saved = shadowOf(activity).getResultIntent().getData();
        String path = store.path(saved);
        // The path is checked before decoding, so the test fails on where the file landed, not
        // only on its content.
        assertTrue(path, path.contains("/simplecropview/scv") && path.endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(path);
        assertNotNull(picture);
        return picture;
    }

    @Test
    public void theFrameDraggedToTheRightHalfSavesThatHalf() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        SelectImageCropActivity screen = open(SelectImageCropActivity.class, Uri.fromFile(photo));
        CropImageView view = screen.findViewById(R.id.crop_image_view);
        // Copied so the reference points stay fixed even if the view changes its own rect while
        // the frame is dragged.
        RectF image = new RectF(view.imageRect);
        assertFalse(image.isEmpty());

        // Dragging the top-left corner to the top centre moves the left edge to x = 60 of 120. The
        // kept part is 60x90, with blue near both of its edges.
        drag(view, image.left, image.top, image.centerX(), image.top);
        screen.findViewById(R.id.crop_save).performClick();
        waitForSave(screen);

        Bitmap saved = savedPicture(store, screen);
        assertEquals(60, saved.getWidth(), 1);
        assertEquals(90, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(2, 45));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 2, 45));
    }

    @Test
    public void theGalleryCropSavesThePhotoTurnedClockwise() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        Activity_CropImageInside screen = open(Activity_CropImageInside.class, Uri.fromFile(photo));
        // The 1 s idle lets any delayed work from the rotation finish before saving.
        screen.findViewById(R.id.crop_rotate_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        screen.findViewById(R.id.crop_save).performClick();
        waitForSave(screen);

        Bitmap saved = savedPicture(store, screen);
        // Turning 120x90 by a quarter gives 90x120. Clockwise, the red left half becomes the top
        // and the blue right half becomes the bottom, hence red at y = 10 and blue at y = 110.
        assertEquals(90, saved.getWidth());
        assertEquals(120, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(45, 10));
        assertEquals(Color.BLUE, saved.getPixel(45, 110));
    }

    @Test
    public void aFrameDraggedOffThePhotoStaysOnIt() {
        SelectImageCropActivity screen = open(SelectImageCropActivity.class, Uri.fromFile(photo));
        CropImageView view = screen.findViewById(R.id.crop_image_view);
        RectF image = new RectF(view.imageRect);

        // The bottom-right corner is dragged to the centre, halving the frame; the later assertion
        // on width checks that it stays halved.
        drag(view, image.right, image.bottom, image.centerX(), image.centerY());
        // The frame's centre is dragged 500 px past the photo's top-left. The frame must stop at
        // the photo's edge and keep its size.
        drag(view, view.frame.centerX(), view.frame.centerY(), image.left - 500, image.top - 500);

        assertEquals(image.left, view.frame.left, 0.01f);
        assertEquals(image.top, view.frame.top, 0.01f);
        assertEquals(image.width() / 2, view.frame.width(), 0.01f);
    }

    @Test
    public void aPhotoThatCannotBeReadClosesTheScreen() {
        SelectImageCropActivity screen = open(SelectImageCropActivity.class, Uri.fromFile(new File(photo.getParent(), "missing.png")));
        assertTrue(screen.isFinishing());
        assertEquals("Could not open this photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAMediaStoreTheSaveFailsAndTheScreenStays() throws Exception {
        // No TestMediaStore is installed here, which is what makes the save fail.
        SelectImageCropActivity screen = open(SelectImageCropActivity.class, Uri.fromFile(photo));
        screen.findViewById(R.id.crop_save).performClick();
        waitForSave(screen);

        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The saving flag must be cleared again after the failure.
        assertFalse(screen.cropImageView.saving);
    }
}
