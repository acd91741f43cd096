/*
 * Tests the status video feed screen against the test backend. It checks that shown titles match
 * the served JSON, that save writes the served bytes to MagicallyMaster/Videos and shares them
 * through the FileProvider, and that the WhatsApp icon downloads and shares to com.whatsapp. It
 * also covers a download without a known length, a failed download, and the retry view when
 * offline. setUp resets storage, starts the backend, grants storage permission and clears the
 * FileProvider root cache. Helpers read the expected titles and bytes straight from
 * BackendServer.DATA so they can be compared with what the screen produced.
 */
package com.zendaren.master.mv.feeds;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;

import org.json.JSONArray;
import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.core.ApiClient;
import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusFeedTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Activity_Video_Status_Main_Catrgory_List activity;

    @Before
    public void setUp() throws Exception {
        // Storage is reset and the backend started before the provider cache is cleared. Each test
        // builds its own activity afterwards, through firstPage or directly.
        TestStorage.reset();
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
    }

    /** FileProvider keeps its roots in a static cache; each test has its own storage folder. */
    static void forgetFileProviderRoots() throws Exception {
        // The private static sCache field is read by reflection and its map cleared. If the
        // library no longer had that field, getDeclaredField would throw and setUp would fail.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    static List<String> servedTitles(String path) throws Exception {
        // The titles are collected in the order of the served data array. The feed test compares
        // them as sets, so the display order is not checked.
        JSONArray data = new JSONObject(new String(Files.readAllBytes(new File(BackendServer.DATA, path).toPath()),
                StandardCharsets.UTF_8)).getJSONArray("data");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            titles.add(data.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    static File videoFile(String name) {
        // This is where a saved video is expected to be: the given name plus .mp4 under
        // MagicallyMaster/Videos.
        return new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/Videos/" + name + ".mp4");
    }

    static byte[] servedVideo() throws Exception {
        return Files.readAllBytes(new File(BackendServer.DATA, "videos/preview.mp4").toPath());
    }

    private View firstPage() throws Exception {
        // The activity is kept in a field so later asserts can reach its lists and views. The wait
        // holds until the RecyclerView has laid out at least one page.
        activity = Robolectric.buildActivity(Activity_Video_Status_Main_Catrgory_List.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void feedShowsTheServedVideos() throws Exception {
        View page = firstPage();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.videoItems.size(); i++) {
            shown.add(activity.videoItems.get(i).getTitle());
        }
        // Comparing sets would hide duplicates, so the shown count is also checked against the
        // adapter. The first page must show the first item's title and "by " followed by its
        // author.
        assertEquals(new HashSet<>(servedTitles("api/tiktok_videos.json")), new HashSet<>(shown));
        assertEquals(shown.size(), activity.recyclerView.getAdapter().getItemCount());
        assertEquals(activity.videoItems.get(0).getTitle(), ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("by " + activity.videoItems.get(0).getAuthour(), ((TextView) page.findViewById(R.id.authour)).getText().toString());
    }

    @Test
    public void saveVideoWritesTheFileAndMoreSharesIt() throws Exception {
        firstPage().findViewById(R.id.ivDownload).performClick();
        // The download icon opens a dialog whose save label reads "Save Video". After it is
        // clicked, the test waits until the same label reads "Downloaded", then compares the file
        // byte for byte with the served video.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.save_video);
        TextView save = sheet.findViewById(R.id.download_progress_same);
        assertEquals("Save Video", save.getText().toString());
        save.performClick();
        // The sheet names the file after the video link: .../videos/preview.mp4
        final File file = videoFile("preview");
        TestBackend.await(() -> "Downloaded".contentEquals(save.getText()));
        assertArrayEquals(servedVideo(), Files.readAllBytes(file.toPath()));

        // The share action must be ACTION_SEND, with a content URI from the app's provider
        // authority whose path ends at the saved file.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShareMoreImage).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zendaren.master.mv.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("MagicallyMaster/Videos/preview.mp4"));
    }

    @Test
    public void whatsAppIconDownloadsThenSharesToWhatsApp() throws Exception {
        // The WhatsApp icon downloads without the save dialog. Unlike the save flow, which names
        // the file after the link, this path names the file after the video's title.
        firstPage().findViewById(R.id.tvWhatUp).performClick();
        final String title = activity.videoItems.get(0).getTitle();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zendaren.master.mv.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + title + ".mp4"));
        assertArrayEquals(servedVideo(), Files.readAllBytes(videoFile(title).toPath()));
    }

    /** A backend on its own data folder whose feed holds one video with that title and link. */
    private static BackendServer serveOneVideo(File data, String title, String link) throws Exception {
        // The title and link are written into the JSON as-is, so a title containing a quote or
        // backslash would break the feed.
        new File(data, "api").mkdirs();
        Files.write(new File(data, "api/tiktok_videos.json").toPath(), ("{\"data\": [{\"title\": \"" + title + "\", \"authour\": \"A\","
                + " \"profile_pic\": \"\", \"video\": \"{{base}}" + link + "\"}]}").getBytes(StandardCharsets.UTF_8));
        // The shared backend is stopped first. The new server is bound to port 0, meaning any free
        // port, and serves the given folder, and ApiClient is pointed at it. Callers stop it
        // themselves, which the tests do in finally.
        TestBackend.stop();
        BackendServer server = BackendServer.start(0, data);
        ApiClient.baseUrl = server.url();
        return server;
    }

    @Test
    public void aDownloadOfUnknownLengthShowsNoNegativePercentage() throws Exception {
        // The stand-in streams a folder as X.zip without a Content-Length.
        File data = tmp.newFolder();
        // A folder with one 5,000-byte file is the content served for the clip.zip link, so the
        // download has data but no declared length.
        new File(data, "videos/clip").mkdirs();
        Files.write(new File(data, "videos/clip/a.txt").toPath(), new byte[5000]);
        BackendServer server = serveOneVideo(data, "Clip", "videos/clip.zip");
        try {
            firstPage().findViewById(R.id.tvWhatUp).performClick();
            TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertTrue(videoFile("Clip").length() > 0);
            // The file must be non-empty, and the progress text must read "0%" rather than a
            // negative figure computed from an unknown length.
            assertEquals("0%", activity.dialogProgressText.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadIsNeitherKeptNorShownAsDownloaded() throws Exception {
        // The fresh folder has no videos/gone.mp4, so the request for the link fails.
        BackendServer server = serveOneVideo(tmp.newFolder(), "Gone", "videos/gone.mp4");
        try {
            firstPage().findViewById(R.id.ivDownload).performClick();
            TextView save = ShadowDialog.getLatestDialog().findViewById(R.id.save_video).findViewById(R.id.download_progress_same);
            save.performClick();
            // The failure is awaited through its toast. The label must not read "Downloaded", and
            // no file named after the link may remain.
            TestBackend.await(() -> "Not able to download".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse("Downloaded".contentEquals(save.getText()));
            assertFalse(videoFile("gone").exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlineShowsTheRetryView() throws Exception {
        // The backend is stopped before the activity is built, so the feed request fails. The test
        // waits for noInternetView to show, then checks that try_again is visible.
        TestBackend.stop();
        activity = Robolectric.buildActivity(Activity_Video_Status_Main_Catrgory_List.class).setup().get();
        TestBackend.await(() -> activity.noInternetView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.try_again).getVisibility());
    }
}
