/*
 * Tests the two image result screens: SavedImageViewActivity, which gets a file path in the "uri"
 * extra, and Activity_Image_SavedView, which shows the bitmap held in the EditorState singleton.
 * Each share is checked by opening the sent content URI through the app's ContentResolver and
 * decoding the bitmap it serves. The storage permission is granted or denied on the Robolectric
 * application shadow before the screen is built, and that decides whether a share writes a file or
 * asks for permission. Images come from MyWorkTest.image, so their size and colour are known.
 */
package com.zendaren.master.mv.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Image_SavedView;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.SavedImageViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

import app.core.AppPaths;
import app.core.EditorState;

@RunWith(RobolectricTestRunner.class)
public class SavedImageTest {
    @Before
    public void storage() {
        TestStorage.reset();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The file a shared content uri points at, read back through the FileProvider. */
    private Bitmap shared(Intent sent) throws Exception {
        // The stream must be a content URI under the app's provider authority, so a raw file path
        // or a file URI fails here before anything is read.
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zendaren.master.mv.provider", uri.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for bytes it cannot decode, and the callers then fail on
            // their first bitmap call.
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void savedImageByPathSharesThatFileThroughTheChooser() throws Exception {
        File photo = MyWorkTest.image(new File(AppPaths.ROOT_PATH, "PhotoEditor"), "Textonphoto2.jpg");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SavedImageViewActivity screen = Robolectric.buildActivity(SavedImageViewActivity.class,
                new Intent(app, SavedImageViewActivity.class).putExtra("uri", photo.getAbsolutePath())).setup().get();

        screen.findViewById(R.id.btnShareMoreImage).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Bitmap sent = shared(send);
        assertEquals(40, sent.getWidth());
        // PNG at quality 100 is lossless, so the pixel read back must be exactly the green the
        // helper painted.
        assertEquals(Color.GREEN, sent.getPixel(5, 5));
    }

    @Test
    public void editedImageIsWrittenUnderShareImagesAndSentToWhatsapp() throws Exception {
        Bitmap edited = Bitmap.createBitmap(60, 50, Bitmap.Config.ARGB_8888);
        edited.eraseColor(Color.RED);
        EditorState.getInstance().editedBitmap = edited;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity_Image_SavedView screen = Robolectric.buildActivity(Activity_Image_SavedView.class,
                new Intent(app, Activity_Image_SavedView.class)).setup().get();

        screen.findViewById(R.id.btnShareWhatsapp).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        // This button targets one fixed app package.
        assertEquals("com.whatsapp", send.getPackage());
        File[] written = new File(Environment.getExternalStorageDirectory(), "Share Images/sent").listFiles();
        // Exactly one file must be written under Share Images/sent, and the stream URI must end
        // with its name. listFiles returns null if that folder was never made, and the length read
        // then throws.
        assertEquals(1, written.length);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(written[0].getName()));
        assertTrue(shared(send).getWidth() > 0);

        screen.findViewById(R.id.home).performClick();
        // Drains the main looper so any work the home click posted has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_Master_Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoragePermissionShareAsksForIt() {
        // With the permission denied, the share click must request WRITE_EXTERNAL_STORAGE, and
        // only the first requested permission is checked.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditorState.getInstance().editedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Activity_Image_SavedView screen = Robolectric.buildActivity(Activity_Image_SavedView.class,
                new Intent(app, Activity_Image_SavedView.class)).setup().get();
        screen.findViewById(R.id.btnShareFacebook).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void emptyUriShowsTheToastAndCloses() {
        // The empty path is caught during setup: the picUpImg toast is shown and the activity
        // finishes.
        SavedImageViewActivity screen = Robolectric.buildActivity(SavedImageViewActivity.class,
                new Intent(app, SavedImageViewActivity.class).putExtra("uri", "")).setup().get();
        assertEquals(app.getString(R.string.picUpImg), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
