/*
 * Drives the short-video feed screen under Robolectric against a local test backend. It checks the
 * category strip, the feed, saving and sharing a video, and the upload icon's login gate. Each
 * test first calls launch, which builds the activity and waits until both the feed and the
 * category strip hold child views, so later lookups by child index find rows. setUp starts the
 * backend and grants storage write permission before any activity exists, and tearDown stops the
 * backend so the next test starts fresh.
 */
package com.zendaren.master.mv.feeds;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.LoginActivity;
import com.zendaren.master.mv.activity.TiktokMain;
import com.zendaren.master.mv.activity.UploadVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.core.SessionPrefs;
import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TiktokFeedTest {
    /**
     * Backend started in setUp; its recorded requests let tests check which URLs the screen
     * fetched.
     */
    private BackendServer server;
    private TiktokMain activity;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StatusFeedTest.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Reads titles from the activity's own videos list rather than from views, so rows that are
     * not laid out still count.
     */
    private List<String> feedTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.videos.size(); i++) {
            titles.add(activity.videos.get(i).getTitle());
        }
        return titles;
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(TiktokMain.class).setup().get();
        final RecyclerView feed = activity.findViewById(R.id.recyclerview);
        final RecyclerView strip = activity.findViewById(R.id.cat_rec);
        // Both lists fill from replies that arrive off the main thread, so the test waits instead
        // of asserting right after setup.
        TestBackend.await(() -> feed.getChildCount() > 0 && strip.getChildCount() > 0);
    }

    @Test
    public void showsCategoriesAndFeedAndACategoryTapLoadsItsVideos() throws Exception {
        launch();
        RecyclerView strip = activity.findViewById(R.id.cat_rec);
        assertEquals("Funny", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Sad", ((TextView) strip.getChildAt(1)).getText().toString());
        // Compared as sets because only which titles appear is under test, not their order; a
        // duplicate title would collapse into one.
        assertEquals(new HashSet<>(StatusFeedTest.servedTitles("api/tiktok_videos.json")), new HashSet<>(feedTitles()));

        // Child 1 is the second category, the one asserted just above as Sad.
        strip.getChildAt(1).performClick();
        // The feed must end up holding exactly one video, so items left over from the first load
        // would keep this wait from passing.
        TestBackend.await(() -> feedTitles().equals(Arrays.asList("Rainy day")));
        assertTrue(server.requests.contains("GET /api/tiktok/sad.json"));
    }

    @Test
    public void saveVideoWritesTheFileAndWhatsAppSharesIt() throws Exception {
        launch();
        RecyclerView feed = activity.findViewById(R.id.recyclerview);
        feed.getChildAt(0).findViewById(R.id.ivDownload).performClick();
        // Tapping the download icon opens a dialog; the save control's reference is kept so its
        // text can be polled after the click.
        final TextView save = ShadowDialog.getLatestDialog().findViewById(R.id.download_progress_same);
        assertEquals("preview", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.songName)).getText().toString());
        save.performClick();
        // The download runs asynchronously, and the control's text switching to Downloaded marks
        // its end.
        TestBackend.await(() -> "Downloaded".contentEquals(save.getText()));
        assertArrayEquals(StatusFeedTest.servedVideo(), Files.readAllBytes(StatusFeedTest.videoFile("preview").toPath()));

        ShadowDialog.getLatestDialog().findViewById(R.id.btnShareWhatsapp).performClick();
        // The share button's effect is read as the next started intent, not from the dialog.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must come through the app's file provider authority rather than as a raw file
        // path.
        assertEquals("com.zendaren.master.mv.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("MagicallyMaster/Videos/preview.mp4"));
    }

    @Test
    public void uploadIconAsksToLogInWhenLoggedOut() throws Exception {
        launch();
        activity.findViewById(R.id.ib_icon_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadIconOpensUploadWhenLoggedIn() throws Exception {
        // The login flag is written before launch so the activity sees it when it is created.
        new SessionPrefs(RuntimeEnvironment.getApplication()).setValue("LOGGED", "TRUE");
        launch();
        activity.findViewById(R.id.ib_icon_upload).performClick();
        assertEquals(UploadVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
