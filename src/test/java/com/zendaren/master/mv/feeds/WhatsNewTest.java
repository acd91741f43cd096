/*
 * Tests the paged What's New template grid in Likely_WhatsNewMoreActivity against either a local
 * BackendServer or the shared TestBackend. serveTemplates writes a template list file, starts a
 * server on it and points ApiClient.baseUrl there. The grid is expected to show ten items, append
 * the next ten after a scroll to the end, retry after a failed page, and open the preview for a
 * tapped item. Items land in the static video_media_list, which the assertions read directly.
 */
package com.zendaren.master.mv.feeds;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.ApiClient;
import app.core.BaseActivity2;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;

    @After
    public void tearDown() {
        // A test uses either the field server or TestBackend, so both are stopped; server stays
        // null when serveTemplates was not called.
        if (server != null) {
            server.stop();
        }
        TestBackend.stop();
    }

    /** Serves, at path, a list of count templates named "Template 0" ... */
    static BackendServer serveTemplates(File dir, String path, int count) throws Exception {
        // For count 2 this builds a data array of two objects, ids 0 and 1 titled Template 0 and
        // Template 1, with a comma only before entries after the first.
        StringBuilder json = new StringBuilder("{\"data\": [");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\": \"").append(i).append("\", \"title\": \"Template ").append(i)
                    .append("\", \"video\": \"{{base}}videos/t").append(i).append(".mp4\"}");
        }
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 is passed to BackendServer, and the address actually used is read back through
        // url().
        BackendServer server = BackendServer.start(0, dir);
        // ApiClient.baseUrl is static, so it must be set again for each server started.
        ApiClient.baseUrl = server.url();
        return server;
    }

    static void awaitItems(final RecyclerView grid, int count) throws Exception {
        // Waits for exactly count items in the adapter and at least one laid-out row, so scrolls
        // act on a drawn grid.
        TestBackend.await(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() > 0);
    }

    @Test
    public void gridShowsTheFirstTenThenAppendsTheNextTenAtTheEnd() throws Exception {
        // 25 templates give two full pages of ten, plus five that this test does not reach.
        server = serveTemplates(tmp.getRoot(), "api/whatsnew.json", 25);
        Likely_WhatsNewMoreActivity activity = Robolectric.buildActivity(Likely_WhatsNewMoreActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list_video);
        awaitItems(grid, 10);
        // Scrolls far past the end to trigger the next page.
        grid.scrollBy(0, 100000);
        awaitItems(grid, 20);
        for (int i = 0; i < 20; i++) {
            assertEquals("Template " + i, Likely_WhatsNewMoreActivity.video_media_list.get(i).getTitle());
        }
    }

    @Test
    public void aFailedLoadMoreLetsTheNextScrollLoadAgain() throws Exception {
        server = serveTemplates(tmp.getRoot(), "api/whatsnew.json", 25);
        Likely_WhatsNewMoreActivity activity = Robolectric.buildActivity(Likely_WhatsNewMoreActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list_video);
        awaitItems(grid, 10);
        // Stopping the server makes the next page fail; loadMoreLayout going back to GONE marks
        // the failure as handled.
        server.stop();
        grid.scrollBy(0, 100000);
        TestBackend.await(() -> activity.loadMoreLayout.getVisibility() == View.GONE);
        // Restarted on the same folder; the port may differ, so baseUrl is set again.
        server = BackendServer.start(0, tmp.getRoot());
        ApiClient.baseUrl = server.url();
        // A small scroll up and then down again gives the grid a fresh scroll to the end, which
        // must load the second page.
        grid.scrollBy(0, -10);
        grid.scrollBy(0, 100000);
        awaitItems(grid, 20);
    }

    @Test
    public void tapOpensThePreviewWithThatTemplateChosen() throws Exception {
        TestBackend.start();
        Likely_WhatsNewMoreActivity activity = Robolectric.buildActivity(Likely_WhatsNewMoreActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.list_video);
        // More than one row is needed, because the tap goes to row 1.
        TestBackend.await(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_PreviewVideo.class.getName(), preview.getComponent().getClassName());
        // The tapped list entry itself becomes the selected template, and its video is passed on
        // as video_send.
        assertSame(Likely_WhatsNewMoreActivity.video_media_list.get(1), BaseActivity2.selectedDatum);
        assertEquals("Happy New Year", BaseActivity2.selectedDatum.getTitle());
        assertEquals(BaseActivity2.selectedDatum.getVideo(), preview.getStringExtra("video_send"));
    }
}
