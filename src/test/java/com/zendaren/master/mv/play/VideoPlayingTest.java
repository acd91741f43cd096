/*
 * Tests Video_Playing when it is opened with a "saved_file_path" extra. setUp clears storage,
 * makes Robolectric's MediaPlayer accept any source as a ready 2 s clip, and writes a 1 s ffmpeg
 * video under MagicallyMaster/Videos on external storage. Each test then builds a fresh screen.
 * The tests cover looping and the play/pause toggle, delete without confirmation, and the upload
 * button, which branches on the "LOGGED" value in SessionPrefs.
 */
package com.zendaren.master.mv.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.LoginActivity;
import com.zendaren.master.mv.activity.UploadVideoActivity;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new file is made for each test, so the delete test cannot affect the others.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        TestStorage.reset();
        PlayMedia.mediaPlayerPlaysAnything();
        video = PlayMedia.shortVideo(new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/Videos"), "saved.mp4");
    }

    private Video_Playing open() {
        Intent intent = new Intent(app, Video_Playing.class).putExtra("saved_file_path", video.getPath());
        return Robolectric.buildActivity(Video_Playing.class, intent).setup().get();
    }

    @Test
    public void savedVideoLoopsAndPlayPauseToggles() throws Exception {
        Video_Playing screen = open();
        // Playback starts off the main thread, so the test polls the looper for up to 10 s before
        // checking state.
        PlayMedia.await(() -> screen.player.isPlaying());
        assertEquals(2, screen.player.getRepeatMode());

        // One button both pauses and resumes: the first click must stop playback and show iv_play,
        // and the second must resume and show iv_pause.
        screen.findViewById(R.id.bt_full_player).performClick();
        assertFalse(screen.player.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_play).getVisibility());

        screen.findViewById(R.id.bt_full_player).performClick();
        assertTrue(screen.player.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_pause).getVisibility());
    }

    @Test
    public void deleteRemovesTheFileAndCloses() {
        Video_Playing screen = open();
        screen.findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void uploadOpensUploadWhenLoggedIn() {
        // The login flag is stored before the screen is built, and its value must be the string
        // "TRUE".
        new SessionPrefs(app).setValue("LOGGED", "TRUE");
        Video_Playing screen = open();
        screen.findViewById(R.id.upload).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void uploadAsksToLogInFirstWhenLoggedOut() {
        // With no login value, upload shows a dialog whose btn_ok must start LoginActivity.
        Video_Playing screen = open();
        screen.findViewById(R.id.upload).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
