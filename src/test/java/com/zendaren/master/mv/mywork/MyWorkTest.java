/*
 * Checks the saved-work screen by writing real media into the app's save folders, opening the
 * activity under Robolectric and reading both pager tabs. Videos are made by running ffmpeg and
 * images by compressing a Bitmap, and each file gets a chosen last-modified time or name that the
 * assertions then look for. The helpers open the screen and drain the main looper, take a tab's
 * fragment from the pager adapter, and force its RecyclerView through measure and layout so row
 * views exist to click. Each test clears storage first and then follows clicks through the started
 * intents and the confirm dialog.
 */
package com.zendaren.master.mv.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Save_List_View;
import com.zendaren.master.mv.activity.SavedImageViewActivity;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.core.AppPaths;
import app.core.OutputPaths;
import app.core.StorageUtils;
import app.core.VideosFragment;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    @Before
    public void storage() {
        // Runs before every test, so the lists only show files that test writes itself.
        TestStorage.reset();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Makes a 0.2 s, 32x32 solid red clip with the ffmpeg binary, so ffmpeg must be on the PATH of
     * the machine running the tests. Any non-zero exit fails the test here, and the last-modified
     * time set afterwards is what the listing tests use to tell older from newer files.
     */
    static File video(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        // -nostdin keeps ffmpeg off the test's input, -y overwrites a file left from an earlier
        // run, and inheritIO sends ffmpeg's errors to the test console.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "color=c=red:s=32x32:d=0.2", "-pix_fmt", "yuv420p", out.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        out.setLastModified(modified);
        return out;
    }

    /**
     * Writes a 40x30 all-green image as PNG whatever the extension, so Textonphoto1.jpg holds PNG
     * bytes; the share tests read back these sizes and this colour.
     */
    static File image(File dir, String name) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GREEN);
        try (FileOutputStream s = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        return out;
    }

    /**
     * setup() runs the activity through create, start and resume, and idling the main looper then
     * runs the work those steps posted, so the tabs are filled before any assertion.
     */
    private Activity_Save_List_View open() {
        Activity_Save_List_View screen = Robolectric.buildActivity(Activity_Save_List_View.class,
                new Intent(app, Activity_Save_List_View.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Page 0 is the video tab and page 1 the image tab; both are cast to VideosFragment.
     */
    private static VideosFragment tab(Activity_Save_List_View screen, int i) {
        return (VideosFragment) ((FragmentPagerItemAdapter) screen.viewPager.getAdapter()).getPage(i);
    }

    /**
     * A RecyclerView that has never been laid out has no view holders, so
     * findViewHolderForAdapterPosition would return null. A fixed 480x2000 layout binds every row
     * these tests create, and a position past them still fails with a NullPointerException.
     */
    private static View row(VideosFragment tab, int position) {
        RecyclerView list = tab.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(VideosFragment tab, int position) {
        return ((TextView) row(tab, position).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Tab 0 must merge two folders, the saved video folder and OutputPaths.videoDir. story.mp4 is
     * stamped 100,000,000,000 ms later than old.mp4, so it has to come first.
     */
    @Test
    public void bothTabsListSavedFilesNewestFirstAndOpenThem() throws Exception {
        File older = video(new File(StorageUtils.getSavedVideoDir(app)), "old.mp4", 1_000_000_000_000L);
        File newer = video(OutputPaths.videoDir, "story.mp4", 1_100_000_000_000L);
        File photo = image(new File(AppPaths.ROOT_PATH, "PhotoEditor"), "Textonphoto1.jpg");
        Activity_Save_List_View screen = open();

        VideosFragment videos = tab(screen, 0);
        assertEquals(2, videos.recyclerView.getAdapter().getItemCount());
        assertEquals("story.mp4", title(videos, 0));
        assertEquals("old.mp4", title(videos, 1));
        assertEquals(View.GONE, videos.emptyLayout.getVisibility());
        // Row 1 is old.mp4, so the player must receive that file's absolute path under
        // "saved_file_path".
        row(videos, 1).findViewById(R.id.thumbnail).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Playing.class.getName(), play.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), play.getStringExtra("saved_file_path"));

        VideosFragment images = tab(screen, 1);
        assertEquals(1, images.recyclerView.getAdapter().getItemCount());
        assertEquals("Textonphoto1.jpg", title(images, 0));
        row(images, 0).findViewById(R.id.thumbnail).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(SavedImageViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), view.getStringExtra("uri"));
        // Listing a file and opening it must leave it on disk.
        assertTrue(newer.exists());
    }

    /**
     * gone.mp4 is the newer file, so it sits in row 0, and that row's delete button is the one
     * used.
     */
    @Test
    public void deleteAfterConfirmingRemovesTheFileAndTheRow() throws Exception {
        File keep = video(new File(StorageUtils.getSavedVideoDir(app)), "keep.mp4", 1_000_000_000_000L);
        File gone = video(new File(StorageUtils.getSavedVideoDir(app)), "gone.mp4", 1_100_000_000_000L);
        Activity_Save_List_View screen = open();
        VideosFragment videos = tab(screen, 0);

        row(videos, 0).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_delete).performClick();
        // Moves the main looper's clock on by 3 s so any delayed work posted by the confirm click
        // runs before the file and the list are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertFalse(confirm.isShowing());
        assertEquals(1, videos.recyclerView.getAdapter().getItemCount());
        assertEquals("keep.mp4", title(videos, 0));
    }

    /**
     * Only an image is written, so the video tab must show its empty layout while the image tab
     * still has a row to delete.
     */
    @Test
    public void cancelKeepsTheFileAndEmptyTabShowsTheEmptyState() throws Exception {
        File kept = image(new File(AppPaths.ROOT_PATH, "PhotoEditor"), "kept.png");
        Activity_Save_List_View screen = open();
        assertEquals(View.VISIBLE, tab(screen, 0).emptyLayout.getVisibility());

        VideosFragment images = tab(screen, 1);
        row(images, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(kept.exists());
        // Cancelling must leave the row in place as well as the file.
        assertNotNull(images.recyclerView.findViewHolderForAdapterPosition(0));
    }
}
