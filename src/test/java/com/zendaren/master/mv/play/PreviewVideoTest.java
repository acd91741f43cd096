/*
 * Tests the template preview screen Activity_PreviewVideo: playback, the Create button, sharing,
 * back and offline play. setUp resets storage, lets the media player accept any file, and starts a
 * BackendServer on a data folder with party.mp4 and a templates/party folder whose system_log.json
 * lists no images. The Datum template points at that server. open() sets things up the way the
 * template list does, with BaseActivity2.selectedDatum and the video_send and addText extras, then
 * waits until the player is playing. Create is checked with assets missing, with assets present
 * and without storage permission, and server.requests shows which calls reached the backend.
 */
package com.zendaren.master.mv.play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;
import com.zendaren.master.mv.activity.Video_Image_Activity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.utils.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.core.ApiClient;
import app.core.BaseActivity2;
import app.core.StorageUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewVideoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private File video;
    private Datum template;

    /** The backend serves a template "party": its preview video and its assets zip (made from the folder). */
    @Before
    public void setUp() throws Exception {
        // Reset first, so an assets folder left by an earlier test does not make Create skip the
        // download.
        TestStorage.reset();
        PlayMedia.mediaPlayerPlaysAnything();
        File data = tmp.newFolder("data");
        video = PlayMedia.shortVideo(new File(data, "videos"), "party.mp4");
        File assets = new File(data, "templates/party");
        assets.mkdirs();
        // Only the folder is written; the server is expected to serve party.zip from it, which the
        // unpack test checks by content.
        Files.write(new File(assets, "system_log.json").toPath(), "{\"images\":[]}".getBytes());
        server = BackendServer.start(0, data);
        ApiClient.baseUrl = server.url();
        template = new Datum();
        template.setId("7");
        template.setTitle("Party");
        template.setVideo(server.url() + "videos/party.mp4");
        template.setNewAssets(server.url() + "templates/party.zip");
        template.setAssetsSize("200");
        template.setAddText("Happy party");
        // 4 is the photo count the picker must show in
        // createOpensThePickerAtOnceWhenTheAssetsAreThere.
        template.setNoOfImage("4");
        // Storage is granted by default; createWithoutStorageAsksForIt denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        TestBackend.stop();
    }

    /** As the template list opens it: the chosen template, and its video and text as extras. */
    private Activity_PreviewVideo open() throws Exception {
        BaseActivity2.selectedDatum = template;
        Intent intent = new Intent(app, Activity_PreviewVideo.class)
                .putExtra("video_send", template.getVideo()).putExtra("addText", template.getAddText());
        Activity_PreviewVideo screen = Robolectric.buildActivity(Activity_PreviewVideo.class, intent).setup().get();
        // The player starts asynchronously, so each test begins only once it is playing.
        PlayMedia.await(() -> screen.player != null && screen.player.isPlaying());
        return screen;
    }

    @Test
    public void templateVideoPlaysAndPlayPauseToggles() throws Exception {
        Activity_PreviewVideo screen = open();
        // Each tap on bt_full_player flips playback, and iv_play is visible while paused.
        screen.findViewById(R.id.bt_full_player).performClick();
        assertFalse(screen.player.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_play).getVisibility());
        screen.findViewById(R.id.bt_full_player).performClick();
        assertTrue(screen.player.isPlaying());
    }

    @Test
    public void createDownloadsAndUnpacksTheAssetsThenOpensThePicker() throws Exception {
        Activity_PreviewVideo screen = open();
        screen.findViewById(R.id.create_video).performClick();
        PlayMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // The unpacked file must hold exactly what setUp wrote into the folder.
        File unpacked = new File(StorageUtils.getAssetsDir(app) + "party", "system_log.json");
        assertEquals("{\"images\":[]}", new String(Files.readAllBytes(unpacked.toPath())));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Image_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Happy party", next.getStringExtra("addText"));
        // The download is reported to the backend as a POST carrying template id 7.
        assertTrue(server.requests.contains("POST /api/download id=7"));
    }

    @Test
    public void createWithoutStorageAsksForIt() throws Exception {
        // Only storage is denied; camera is granted, so the dialog can concern storage alone.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity_PreviewVideo screen = open();
        screen.findViewById(R.id.create_video).performClick();
        // The permission dialog is up with its allow button shown, and no download was posted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.allow).isShown());
        assertFalse(server.requests.contains("POST /api/download id=7"));
    }

    @Test
    public void createOpensThePickerAtOnceWhenTheAssetsAreThere() throws Exception {
        // An existing assets folder skips the download: the picker starts at once with no wait,
        // and party.zip is not fetched.
        new File(StorageUtils.getAssetsDir(app) + "party").mkdirs();
        Activity_PreviewVideo screen = open();
        screen.findViewById(R.id.create_video).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Image_Activity.class.getName(), next.getComponent().getClassName());
        assertFalse(server.requests.contains("GET /templates/party.zip"));
        // the picker asks for the template's number of photos
        MyApplication.getInstance().reload();
        // The picker is built from Create's intent after reload, and shownumber must read the
        // template's 4.
        Video_Image_Activity picker = Robolectric.buildActivity(Video_Image_Activity.class, next).setup().get();
        assertEquals("4", ((TextView) picker.findViewById(R.id.shownumber)).getText().toString());
    }

    /** A template of the shipped backend data, tapped in What's New: Create fetches its assets. */
    @Test
    public void createOfAShippedTemplateOpensThePicker() throws Exception {
        // Uses the shipped backend data instead of setUp's server; the first template's assets
        // unpack to a birthday folder containing bg.mp4.
        TestBackend.start();
        Likely_WhatsNewMoreActivity list = Robolectric.buildActivity(Likely_WhatsNewMoreActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.list_video);
        PlayMedia.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Activity_PreviewVideo screen = Robolectric.buildActivity(Activity_PreviewVideo.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.create_video).performClick();
        PlayMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(new File(StorageUtils.getAssetsDir(app) + "birthday", "bg.mp4").exists());
        assertEquals(Video_Image_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreSharesTheVideoOnceItIsSaved() throws Exception {
        Activity_PreviewVideo screen = open();
        screen.findViewById(R.id.share).performClick();
        // btnShareMoreImage in the share dialog saves the video first and then starts the chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShareMoreImage).performClick();
        PlayMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // The saved copy keeps the name party.mp4 and the exact bytes of the served video.
        File saved = new File(StorageUtils.getSavedVideoDir(app), "party.mp4");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(saved.toPath()));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream URI comes from FileProvider, with the package name plus .provider as the
        // authority.
        Uri expected = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", saved);
        assertEquals(expected, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backClosesTheScreenAfterTheExitAd() throws Exception {
        Activity_PreviewVideo screen = open();
        // Back must finish the screen, and the player's playback state must read 1 afterwards.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(1, screen.player.getPlaybackState());
    }

    @Test
    public void offlineThePreviewStillPlaysTheTemplateVideo() throws Exception {
        // With no active network, the screen must still keep the template's own video URL to play.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity_PreviewVideo screen = open();
        assertEquals(template.getVideo(), screen.videoUrl);
    }
}
