/*
 * Tests the two picker screens, one for wallpapers and one for stickers, against the test backend.
 * Each screen loads its categories, shows them as tabs in served order, and finishes with
 * RESULT_OK once a picture is tapped. The result carries the picture's full URL under the
 * stickerurl extra. The shared pickFirst helper waits for the tabs, checks their titles and the
 * hidden pg view, lays out the first pager page by hand and taps its first tile. The static
 * EditorState lists are cleared before each test, so earlier loads cannot add extra tabs.
 */
package com.zendaren.master.mv.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.Activity_Sticker_List;
import com.zendaren.master.mv.activity.gallery.Activity_Sticker_List_Inside;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.core.EditorState;

@RunWith(RobolectricTestRunner.class)
public class StickerListTest {
    /**
     * The static wallpaper and sticker lists are emptied before each test. The wait on the tab
     * count below depends on this, because leftover entries would make the count differ from the
     * expected titles.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        EditorState.wallpapers.clear();
        EditorState.stickers.clear();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Waits for the served categories, checks the tabs, taps the first picture and returns what the screen answered. */
    private ShadowActivity pickFirst(Activity screen, String... tabs) throws Exception {
        final TabLayout tabLayout = screen.findViewById(R.id.tabs);
        // Categories arrive asynchronously, so the test waits until the tab count matches the
        // given titles. It then checks each title in order.
        TestBackend.await(() -> tabLayout.getTabCount() == tabs.length);
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], tabLayout.getTabAt(i).getText().toString());
        }
        // Once the tabs are present, the pg view must be GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.pg).getVisibility());
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Idling lets the pager create its first page, and its first child is taken as that page's
        // grid.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) pager).getChildAt(0);
        // The grid is measured and laid out by hand at 600x600, because a RecyclerView creates no
        // child views until it is laid out. Without this step, getChildAt(0) would return null.
        grid.measure(600, 600);
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(0).performClick();
        return shadowOf(screen);
    }

    @Test
    public void wallpaperCategoriesAreTabsAndATapReturnsThePicture() throws Exception {
        Activity_Sticker_List screen = Robolectric.buildActivity(Activity_Sticker_List.class).setup().get();
        ShadowActivity result = pickFirst(screen, "Nature", "Sky");
        // Only the wallpaper screen is also checked for finishing. The expected URL is the server
        // base followed by the image path.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(TestBackend.server.url() + "images/wall_nature.png", result.getResultIntent().getStringExtra("stickerurl"));
    }

    @Test
    public void stickerCategoriesAreTabsAndATapReturnsTheSticker() throws Exception {
        Activity_Sticker_List_Inside screen = Robolectric.buildActivity(Activity_Sticker_List_Inside.class).setup().get();
        ShadowActivity result = pickFirst(screen, "Love", "Stars");
        // For the sticker screen, only the result code and the returned URL are checked.
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(TestBackend.server.url() + "images/sticker_love.png", result.getResultIntent().getStringExtra("stickerurl"));
    }
}
