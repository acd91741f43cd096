/*
 * Tests Likely_Video_View_Share_Activity as the video maker opens it, with the path of a freshly
 * made clip. setUp writes the clip under external "work", keeps its bytes, opens the screen, polls
 * the looper until the player's playback state reads 3, and then requires the source file to be
 * gone. By then the screen has moved the video into the saved video folder. The tests compare the
 * saved copy byte for byte, check the toast, the paused player and the full-screen open, check
 * that every share button streams the saved file, and check that home returns to the main screen.
 */
package com.zendaren.master.mv.play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity;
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

import app.core.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoViewShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Likely_Video_View_Share_Activity screen;
    private byte[] content;

    /** As the video maker opens it: the path of the video it has just made. */
    @Before
    public void setUp() throws Exception {
        TestStorage.reset();
        PlayMedia.mediaPlayerPlaysAnything();
        File made = PlayMedia.shortVideo(new File(Environment.getExternalStorageDirectory(), "work"), "made.mp4");
        // The bytes are read before the screen opens because the screen removes the original file.
        content = Files.readAllBytes(made.toPath());
        Intent intent = new Intent(app, Likely_Video_View_Share_Activity.class).putExtra("saved_file_path", made.getPath());
        screen = Robolectric.buildActivity(Likely_Video_View_Share_Activity.class, intent).setup().get();
        PlayMedia.await(() -> screen.player.getPlaybackState() == 3);
        assertFalse(made.exists());
    }

    @Test
    public void theVideoIsSavedShownPausedAndOpensFullScreen() {
        // savedFilePath is the screen's field holding the moved file, and its parent must be
        // exactly the saved video folder.
        File saved = new File(screen.savedFilePath);
        assertEquals(new File(StorageUtils.getSavedVideoDir(app)), saved.getParentFile());
        assertArrayEquals(content, readAll(saved));
        assertEquals("Video Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
        // The player has reached its ready state yet must not be playing.
        assertFalse(screen.player.isPlaying());

        screen.findViewById(R.id.play).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Playing.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getPath(), next.getStringExtra("saved_file_path"));
    }

    @Test
    public void eachShareTargetGetsTheSavedVideo() {
        // The expected stream is built the same way the app must build it, with FileProvider and
        // the package name plus ".provider", so the URIs compare equal.
        Uri stream = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(screen.savedFilePath));
        // The buttons and packages arrays run in parallel. The last button's null package means
        // the generic share must leave the target unset, and each click's started intent is
        // consumed by one pass of the loop.
        int[] buttons = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram, R.id.btn_share};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(packages[i], share.getPackage());
            assertEquals(stream, share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void homeGoesToTheMainScreen() {
        screen.findViewById(R.id.home).performClick();
        // Drains the main looper so any work posted by the home click has run before the started
        // intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_Master_Main.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Rethrows an IOException as an AssertionError so the test methods need no throws clause.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
