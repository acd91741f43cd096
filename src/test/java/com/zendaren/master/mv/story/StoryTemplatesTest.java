/*
 * Runs under Robolectric against a local test backend: opens MoreStoryActivity, waits for its grid
 * to fill from the served template list, then checks the request, the item count and the intent a
 * tap on the first cell starts. tearDown stops the backend after each test.
 */
package com.zendaren.master.mv.story;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.MoreStoryActivity;
import com.zendaren.master.mv.activity.Story_Creating_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoryTemplatesTest {
    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void gridShowsTheServedTemplatesAndATapOpensTheEditor() throws Exception {
        BackendServer server = TestBackend.start();
        MoreStoryActivity activity = Robolectric.buildActivity(MoreStoryActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.list_video);
        // The grid fills only after the template fetch returns, so this waits for an adapter and a
        // laid-out child; without it, getChildAt(0) below could be null.
        TestBackend.await(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertTrue(server.requests.contains("GET /api/templates.json"));
        assertEquals(1, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so this returns the
        // intent the click produced.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Story_Creating_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("story_1.json", next.getStringExtra("template_select"));
        // The default of 0 means a missing extra fails here instead of passing silently.
        assertEquals(3, next.getIntExtra("count_image_template", 0));
    }
}
