package com.zendaren.master.mv.create;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.zendaren.master.mv.TestMediaStore;
import com.zendaren.master.mv.TestStorage;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Inputs of the creation tests: a device with storage, media files made with ffmpeg and a MediaStore that lists them. */
final class CreateMedia {

    /**
     * Set by device(). photo() and the tests build paths from it, so device() must run first.
     */
    static File root;

    /** Mounted storage with free space, an empty MediaStore and a MediaPlayer that plays any file. */
    static void device() {
        root = TestStorage.reset();
        // 1 << 20 = 1,048,576 blocks in total, free and available, so storage checks see plenty of
        // room.
        ShadowStatFs.registerStats(root, 1 << 20, 1 << 20, 1 << 20);
        TestMediaStore.install();
        // Every file reports a 2000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    static File ffmpeg(File out, String... args) throws Exception {
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getPath());
        // Error output is merged in, so it becomes the exception text on failure. All output is
        // read before waitFor so the pipe cannot fill.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(log);
        return out;
    }

    /** A JPEG photo of one colour, listed in MediaStore's album of its folder (DCIM/Camera when the name has none). */
    static File photo(String name, String colour, int id) throws Exception {
        // A name with a slash is a path under root; a bare name goes into DCIM/Camera.
        File file = ffmpeg(new File(root, name.contains("/") ? name : "DCIM/Camera/" + name), "-f", "lavfi", "-i", "color=" + colour + ":s=320x240", "-frames:v", "1");
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", file.getPath());
        v.put("mime_type", "image/jpeg");
        // The folder path is the album id, so each folder is its own album. Its display name is
        // the last path segment, e.g. "Camera".
        v.put("bucket_id", file.getParent());
        v.put("bucket_display_name", file.getParentFile().getName());
        // date_added equals the id, so a higher id counts as newer.
        v.put("date_added", id);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    /** A short test-pattern video of the given seconds and size. */
    static File video(File file, double seconds, String size) throws Exception {
        return ffmpeg(file, "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=10:duration=" + seconds, "-pix_fmt", "yuv420p");
    }

    /** "width,height,duration" of a video, as ffprobe reads them. */
    static String probe(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "csv=p=0:s=,", path).redirectErrorStream(true).start();
        // Trimmed before the newline swap, so a trailing newline adds no empty field.
        String out = new String(p.getInputStream().readAllBytes()).trim().replace('\n', ',');
        // The exit status is not checked. A failed probe returns its error text, which the
        // callers' assertions then reject.
        p.waitFor();
        return out;
    }

    /** Runs the main looper until the condition holds; ffmpeg runs on the tasks' own threads. */
    static void await(Callable<Boolean> condition) throws Exception {
        // Work done on other threads is posted to the main looper, so each pass idles it before
        // testing the condition. The limit is 60 s.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
