/*
 * Tests how MyApplication.reload reads images and videos from MediaStore and groups them by bucket
 * id. setUp installs TestMediaStore and takes the application's ContentResolver. The test then
 * inserts rows through put, each with a path, bucket name, bucket id and date taken, into the
 * image and video tables. A single reload fills imageBucketIds, imageFolders, videoBucketIds and
 * the lists behind getVideosInFolder, and the assertions read those directly. Insert order and
 * DATE_TAKEN values are chosen so that ordering by date differs from insertion order, which shows
 * which key the sort uses.
 */
package com.zendaren.master.mv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.VideoData;
import com.zendaren.master.mv.utils.MyApplication;

import com.zendaren.master.mv.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The device's media as the pickers get it: MyApplication reads MediaStore and groups the files by
 * bucket. The test stands in for the device's media provider with a small SQLite one.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScanTest {

    private ContentResolver resolver;

    @Before
    public void setUp() {
        // The test provider is installed before any insert, so every row written by put lands in
        // it.
        TestMediaStore.install();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * The same Images column constants are used for both tables; MediaStore's image and video
     * tables share these column names.
     */
    private void put(Uri uri, String path, String bucket, String bucketId, long taken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        resolver.insert(uri, values);
    }

    @Test
    public void imagesAndVideosComeBackGroupedByBucket() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        put(images, "/sdcard/DCIM/Camera/a.jpg", "Camera", "11", 1);
        put(images, "/sdcard/Pictures/Screenshots/s.png", "Screenshots", "22", 2);
        put(images, "/sdcard/DCIM/Camera/b.jpg", "Camera", "11", 3);
        put(images, "/sdcard/DCIM/Camera/c.gif", "Camera", "11", 4);
        // The videos are dated 10, 20 and 30, and the newest Camera video is inserted last, so
        // sorting by date gives a different order from insertion.
        put(videos, "/sdcard/DCIM/Camera/old.mp4", "Camera", "11", 10);
        put(videos, "/sdcard/Movies/m.mp4", "Movies", "33", 20);
        put(videos, "/sdcard/DCIM/Camera/new.mp4", "Camera", "11", 30);

        MyApplication app = MyApplication.getInstance();
        // reload reads the provider once, so it must follow every insert.
        app.reload();

        // Images: bucket names descending (Screenshots before Camera); the .gif is left out.
        assertEquals(Arrays.asList("22", "11"), app.imageBucketIds);
        // imagePaths sorts the paths, so only which files land in each bucket is checked, not
        // their order.
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg"), imagePaths(app.imageFolders.get("11")));
        assertEquals("Camera", app.imageFolders.get("11").get(0).folderName);
        assertEquals(Arrays.asList("/sdcard/Pictures/Screenshots/s.png"), imagePaths(app.imageFolders.get("22")));
        // Two rows in the same bucket must still get distinct ids.
        assertFalse(app.imageFolders.get("11").get(0).id == app.imageFolders.get("11").get(1).id);

        // Videos: newest first, buckets in the order first seen.
        assertEquals(Arrays.asList("11", "33"), app.videoBucketIds);
        List<String> camera = new ArrayList<>();
        for (VideoData v : app.getVideosInFolder("11")) camera.add(v.videoPath);
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/new.mp4", "/sdcard/DCIM/Camera/old.mp4"), camera);
        assertEquals("Movies", app.getVideosInFolder("33").get(0).folderName);
        // An unknown bucket gives an empty list, not null.
        assertEquals(0, app.getVideosInFolder("44").size());
    }

    /**
     * Copies and sorts the paths so the assertions do not depend on the order reload stores them
     * in.
     */
    private static List<String> imagePaths(List<ImageData> list) {
        List<String> paths = new ArrayList<>();
        for (ImageData d : list) paths.add(d.imagePath);
        Collections.sort(paths);
        return paths;
    }
}
