/*
 * Robolectric tests for the two video pickers, run over a MediaStore filled with clips that ffmpeg
 * makes. Each test first calls CreateMedia.device(), which sets CreateMedia.root and installs the
 * store. Only then can video() write files and insert rows. The first test follows the picked path
 * through the Done intent into the create screen, then reads the share intent's saved file with
 * ffprobe. The second test builds a fresh collage picker for each pick and checks the result
 * intent.
 */
package com.zendaren.master.mv.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;
import com.zendaren.master.mv.activity.Video_Collage_Image_Activity_Gallary;
import com.zendaren.master.mv.activity.Video_Image_Activity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.core.BaseActivity2;
import app.core.StorageUtils;
import app.core.VideoGalleryFragment;
import app.core.VideoListFragment;
import backend.BackendServer;

/**
 * Template video with the user's video: picked in the video tab, blended with the template's clip
 * by ffmpeg into the video the share screen gets.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVideoTemplateTest {
    @Before
    public void storage() {
        TestStorage.reset();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A 2 s, 320x240 video in the device's Camera album. */
    private File video(String name, int taken) throws Exception {
        // Writes into CreateMedia.root, so device() must have run first, or the path starts from a
        // null parent.
        File clip = CreateMedia.video(new File(CreateMedia.root, "DCIM/Camera/" + name), 2, "320x240");
        ContentValues v = new ContentValues();
        v.put("_data", clip.getPath());
        v.put("bucket_id", "11");
        v.put("bucket_display_name", "Camera");
        // The second test relies on these values: a.mp4 gets 2 and b.mp4 gets 1, and it expects
        // a.mp4 in the grid's first cell.
        v.put("datetaken", taken);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        return clip;
    }

    /** The shipped template's clip, cropped to 540x960, is blended with the user's video at 480x360. */
    @Test
    public void pickedVideoIsBlendedWithTheTemplate() throws Exception {
        CreateMedia.device();
        File clip = video("clip.mp4", 1);
        MyApplication.getInstance().reload();

        // the shipped template's assets as the preview screen leaves them
        File folder = new File(StorageUtils.getAssetsDir(app) + "birthday");
        folder.mkdirs();
        // listFiles returns null when that folder is absent, and the loop then throws.
        for (File f : new File(BackendServer.DATA, "templates/birthday").listFiles()) {
            Files.copy(f.toPath(), new File(folder, f.getName()).toPath());
        }
        // The template asks for 540x960, 4 s and two images, and its clip is the bg.mp4 just
        // copied. The datum lives in a static field, so it must be set before the activities below
        // are built.
        Datum datum = new Datum();
        datum.setWidth("540");
        datum.setHeight("960");
        datum.setDuration("4");
        datum.setNoOfImage("2");
        datum.setNewAssets("https://backend.example/templates/birthday.zip");
        datum.setVideo(new File(folder, "bg.mp4").getPath());
        BaseActivity2.selectedDatum = datum;

        Video_Image_Activity picker = Robolectric.buildActivity(Video_Image_Activity.class,
                new Intent(app, Video_Image_Activity.class)).setup().get();
        // Page 1 of the pager is the video tab that the class comment names.
        Video_Image_Activity.viewPager.setCurrentItem(1);
        VideoListFragment videos = null;
        // If no VideoListFragment is attached, videos stays null and the next line throws.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) videos = (VideoListFragment) f;
        }
        RecyclerView grid = videos.rootView.findViewById(R.id.rvVideoAlbum);
        // One video was inserted, so one cell is expected; await idles the main looper until the
        // grid shows it.
        CreateMedia.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.clickableView).performClick();
        assertEquals("1", ((TextView) videos.rootView.findViewById(R.id.tvVideoCount)).getText().toString());

        videos.rootView.findViewById(R.id.done).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(clip.getPath(), next.getStringExtra("videoPath"));

        Likely_Video_Selected_Create_Video_Activity screen =
                Robolectric.buildActivity(Likely_Video_Selected_Create_Video_Activity.class, next).setup().get();
        CreateMedia.await(() -> screen.systemLogJson != null);
        screen.findViewById(R.id.cv_next).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        CreateMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity", share.getComponent().getClassName());
        // probe gives "width,height,duration". The result must be 480x360 and about 2 s, the
        // length of the user's clip rather than the template's 4 s.
        String[] probe = CreateMedia.probe(share.getStringExtra("saved_file_path")).split(",");
        assertEquals("480", probe[0]);
        assertEquals("360", probe[1]);
        assertEquals(2.0, Double.parseDouble(probe[2]), 0.2);
    }

    /** The collage's video picker opened twice: each Done hands back the video picked that time. */
    @Test
    public void secondPickGivesTheSecondVideo() throws Exception {
        CreateMedia.device();
        File first = video("a.mp4", 2);
        File second = video("b.mp4", 1);
        MyApplication.getInstance().reload();
        for (File expected : new File[]{first, second}) {
            // A new activity each pass, so the second Done cannot reuse the first pick.
            Video_Collage_Image_Activity_Gallary picker = Robolectric.buildActivity(Video_Collage_Image_Activity_Gallary.class).setup().get();
            VideoGalleryFragment videos = (VideoGalleryFragment) picker.getSupportFragmentManager().getFragments().get(0);
            RecyclerView grid = videos.rootView.findViewById(R.id.rvVideoAlbum);
            CreateMedia.await(() -> grid.getChildCount() == 2);
            // Cell 0 holds a.mp4 and cell 1 holds b.mp4, following the datetaken values set above.
            grid.getChildAt(expected == first ? 0 : 1).findViewById(R.id.clickableView).performClick();
            videos.rootView.findViewById(R.id.done).performClick();
            assertEquals(expected.getPath(), shadowOf(picker).getResultIntent().getStringExtra("uri_new"));
        }
    }
}
