/*
 * Tests the category video screen against a backend serving 15 templates from a temporary folder.
 * The category name and JSON URL reach the screen through static Base fields, which are set before
 * the activity is built. The grid first shows 10 items, and scrolling to the bottom loads the
 * remaining 5. Both pages come from two requests for the same JSON. Tapping a tile opens the
 * preview screen and sets BaseActivity2.selectedDatum to that tile's own item.
 */
package com.zendaren.master.mv.feeds;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Magic_Video_Category;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.model.Base;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseActivity2;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MagicCategoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;

    @After
    public void tearDown() {
        // The server each test creates is stopped after it, so its port and thread do not outlive
        // the test.
        server.stop();
    }

    @Test
    public void showsTheCategoryPagesOnAndOpensTheTappedTemplate() throws Exception {
        server = WhatsNewTest.serveTemplates(tmp.getRoot(), "api/category/party.json", 15);
        Base.c_name = "Party";
        Base.cat_Jsonurl = server.url() + "api/category/party.json";
        Activity_Magic_Video_Category activity = Robolectric.buildActivity(Activity_Magic_Video_Category.class).setup().get();
        assertEquals("Party", ((TextView) activity.findViewById(R.id.catTxt)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.list_video);
        // Scrolling by a distance far larger than the content reaches the end of the list, which
        // makes the screen request the next page. The wait then holds until 15 items are present.
        // Index 14 is the last of these, since titles count from 0.
        WhatsNewTest.awaitItems(grid, 10);
        grid.scrollBy(0, 100000);
        WhatsNewTest.awaitItems(grid, 15);
        assertEquals("Template 14", Activity_Magic_Video_Category.videos.get(14).getTitle());
        // Both pages come from the same category's list.
        assertEquals(2, server.requests.stream().filter(r -> r.equals("GET /api/category/party.json")).count());

        // The expected item is found through the tile's adapter position rather than assumed to be
        // item 0, because after the scroll child 0 may show a later item. assertSame requires the
        // very same object.
        View tile = grid.getChildAt(0);
        tile.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_PreviewVideo.class.getName(), preview.getComponent().getClassName());
        assertSame(Activity_Magic_Video_Category.videos.get(grid.getChildAdapterPosition(tile)), BaseActivity2.selectedDatum);
    }
}
