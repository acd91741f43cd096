/*
 * Covers the profile screen shown to a logged-in user: its grid of the user's saved videos,
 * deleting them all, and logging out. setUp resets storage, logs in user 42 through the session
 * store, and creates that user's hidden folder under external storage with two one-byte videos
 * whose modification times differ, so the grid order can be checked. profile builds the screen and
 * lays out its grid so rows exist, and openSettings opens the settings sheet whose buttons the
 * last two tests press.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.LogoutActivity;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.BottomSheetDialog;
import app.core.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private File dir;
    private SessionPrefs session;

    @Before
    public void setUp() throws Exception {
        TestStorage.reset();
        session = new SessionPrefs(RuntimeEnvironment.getApplication());
        session.setValue("LOGGED", "TRUE");
        session.setValue("ID_USER", "42");
        session.setValue("NAME_USER", "Asha");
        // The folder name is the user id with a leading dot, matching the ID_USER set above.
        dir = new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/.42");
        dir.mkdirs();
        File older = new File(dir, "older.mp4");
        File newer = new File(dir, "newer.mp4");
        Files.write(older.toPath(), new byte[]{1});
        Files.write(newer.toPath(), new byte[]{2});
        // Times of 1,000,000 and 2,000,000 ms make newer.mp4 the later file, so newest-first
        // ordering places it at position 0.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
    }

    private static LogoutActivity profile() {
        LogoutActivity p = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        // Without a measure and layout pass the grid has no child views to click.
        p.videoList.measure(0, 0);
        p.videoList.layout(0, 0, 900, 900);
        return p;
    }

    private static BottomSheetDialog openSettings(LogoutActivity p) {
        p.findViewById(R.id.settings).performClick();
        return p.logoutDialog;
    }

    @Test
    public void theGridShowsTheUsersVideosNewestFirstAndPlaysATappedOne() {
        LogoutActivity p = profile();
        assertEquals("Asha", p.profileName.getText().toString());
        assertEquals(2, p.videoList.getAdapter().getItemCount());
        p.videoList.getChildAt(0).performClick();
        Intent play = shadowOf(p).getNextStartedActivity();
        assertEquals(Video_Playing.class.getName(), play.getComponent().getClassName());
        // The played path is the newer file's absolute path, confirming that child 0 is the newest
        // video.
        assertEquals(new File(dir, "newer.mp4").getAbsolutePath(), play.getStringExtra("saved_file_path"));
    }

    @Test
    public void deleteAllRemovesTheFolderAfterConfirming() {
        LogoutActivity p = profile();
        openSettings(p).findViewById(R.id.deleteAll).performClick();
        // Deletion happens only after the confirm dialog's OK button is pressed.
        p.deleteDialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dir.exists());
        // After deleting, the profile screen starts itself again, seen here as a new launch of the
        // same class.
        assertEquals(LogoutActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsHome() {
        LogoutActivity p = profile();
        openSettings(p).findViewById(R.id.logout_main).performClick();
        // Logout empties the stored values rather than leaving the old ids in place.
        assertEquals("", session.getValue("LOGGED"));
        assertEquals("", session.getValue("ID_USER"));
        assertEquals(Activity_Master_Main.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast());
    }
}
