/*
 * Tests the upload screen: uploading with nothing picked shows a prompt, and a video picked from
 * the gallery is copied into the user's folder after a progress dialog. The gallery is faked by
 * registering PickedVideo as the content resolver's answer for the picked content URI and then
 * delivering that URI as the pick result. The second test then polls the main looper until the
 * approval dialog appears, because the progress runs on its own thread.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.UploadVideoActivity;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.ConsentManager;
import app.core.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Before
    public void storage() {
        TestStorage.reset();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The gallery's answer for the picked video: one row whose DATA column is its path. */
    static class PickedVideo extends BaseCursor {
        /**
         * Path returned for every column read.
         */
        final String path;

        PickedVideo(String path) {
            this.path = path;
        }

        @Override
        public boolean moveToFirst() {
            // Reports a first row as always present, with no bounds check.
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            // Any column name maps to index 0, so a lookup of the DATA column lands on the path.
            return 0;
        }

        @Override
        public String getString(int column) {
            // Ignores the index and returns the path whatever column is read.
            return path;
        }

        /**
         * Closing does nothing, so the cursor stays readable if it is queried again.
         */
        @Override
        public void close() {
        }
    }

    @Test
    public void uploadingWithoutAVideoAsksForOne() {
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        upload.findViewById(R.id.fab_upload).performClick();
        assertEquals("Please select a video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedVideoIsCopiedIntoTheUsersFolderAfterTheProgress() throws Exception {
        // User 42 decides the target folder, .42 under MagicallyMaster.
        new SessionPrefs(RuntimeEnvironment.getApplication()).setValue("ID_USER", "42");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConsentManager.PERMISSIONS);
        File video = tmp.newFile("trip.mp4");
        Files.write(video.toPath(), new byte[]{9, 8, 7});
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();

        upload.findViewById(R.id.linear_layout_select).performClick();
        // The select button must start the picker for a result; the recorded request is reused
        // below to deliver the answer.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://gallery.test/video/5");
        // Registered before the result arrives, because the screen queries the URI while handling
        // it.
        shadowOf(upload.getContentResolver()).setCursor(picked, new PickedVideo(video.getPath()));
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The title is the file name without its extension: trip.mp4 gives trip.
        assertEquals("trip", upload.titleEdit.getText().toString());

        upload.findViewById(R.id.fab_upload).performClick();
        assertTrue(upload.progressDialog.isShowing());
        // The progress counts to 100 in 200 ms steps on its own thread: about 20 s.
        for (int i = 0; i < 300 && upload.approvedDialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The copy is checked only after OK is pressed on the approval dialog.
        upload.okButton.performClick();
        File copy = new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/.42/trip.mp4");
        assertArrayEquals(new byte[]{9, 8, 7}, Files.readAllBytes(copy.toPath()));
        assertTrue(upload.isFinishing());
    }
}
