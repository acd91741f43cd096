/*
 * Runs the app headlessly under Robolectric on one simulated device and lets it move from screen
 * to screen by itself. The main looper advances in steps of simulated time. After each step, an
 * activity that the current screen started explicitly is launched and becomes the current screen.
 * The run ends after a minute of looper time or after five seconds with no new screen. The last
 * screen is then recorded as text and, once it has a size, as a picture. A local backend server
 * runs for the whole run and is stopped even on failure.
 */
package com.zendaren.master.mv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.ConsentManager;
import com.zendaren.master.mv.utils.MyApplication;

/**
 * The app's start: runs the backend stand-in, launches the launcher activity (or the activity and
 * string/int/boolean extras named in the system property start.args, e.g. "TiktokMain key=value";
 * "data=uri" sets the intent's data)
 * on a device whose user granted the app's permissions before it started and whose storage and media
 * provider hold the pictures and clip of stubs/device, lets timers and opened screens run,
 * and writes the texts shown by the screen it ends on to target/start/screen.txt (and a picture,
 * target/start/screen.png).
 * Run: mvn -B test -Dtest=Start [-Dstart.args="..."]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Start.Device.class)
public class Start {
    /**
     * Simulated milliseconds: a cap on the whole run, the quiet time that ends it early, and the
     * step that the looper advances each turn.
     */
    static final long MAX_MS = 60000, QUIET_MS = 5000, STEP_MS = 100;

    /**
     * Allows a run outside Maven: the arguments become start.args, and the exit status is 0 only
     * when the test passed.
     */
    public static void main(String[] args) {
        System.setProperty("start.args", String.join(" ", args));
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Started before any activity, so requests the app makes on launch reach the local server.
        TestBackend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The first native decode of a run is made on the main thread: made first on a worker
            // thread (Glide's), it aborts the JVM.
            try (FileInputStream in = new FileInputStream("stubs/device/DCIM/Camera/sea.jpg")) {
                BitmapFactory.decodeFileDescriptor(in.getFD());
            }
            Activity current = launch(firstIntent(app));
            long quiet = 0;
            // t and quiet count simulated time. The real time spent also includes each step's work
            // and the 10 ms sleep.
            for (long t = 0; t < MAX_MS && quiet < QUIET_MS; t += STEP_MS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                // A short real sleep gives other threads time to finish, since idling the looper
                // does not advance them.
                Thread.sleep(10);
                // Only explicit starts are followed. An implicit intent, with no component, counts
                // as quiet time like no start at all.
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    current = launch(next);
                    quiet = 0;
                } else {
                    quiet += STEP_MS;
                }
            }
            // The screen last launched is recorded, whether the run ended by quiet or by the cap.
            write(current);
        } finally {
            TestBackend.stop();
        }
    }

    /** The app on a device with a camera and flash, whose user granted its permissions before it started, with the device's media. */
    public static class Device extends MyApplication {
        /**
         * Permissions, the camera flash feature, the media provider and the copied files are all
         * set up before super.onCreate, so the app's own startup already sees them.
         */
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(ConsentManager.PERMISSIONS);
            shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
            TestMediaStore.install();
            copyMedia(new File("stubs/device"), Environment.getExternalStorageDirectory());
            super.onCreate();
        }

        /**
         * Mirrors the folder tree under to and inserts one media row per copied file. The bucket
         * is the file's folder, and DATE_TAKEN is in milliseconds while DATE_ADDED is in seconds.
         */
        void copyMedia(File from, File to) {
            File[] files = from.listFiles();
            // listFiles answers null for a missing or unreadable folder, which is then skipped.
            if (files == null) return;
            for (File f : files) {
                File copy = new File(to, f.getName());
                if (f.isDirectory()) {
                    copyMedia(f, copy);
                    continue;
                }
                try {
                    // A folder is created only when it holds a file, so empty stub folders do not
                    // appear on the device.
                    to.mkdirs();
                    // Without a replace option, Files.copy fails if the target already exists, and
                    // that failure stops the run.
                    Files.copy(f.toPath(), copy.toPath());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, copy.getPath());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, copy.getName());
                values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, to.getName());
                values.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(to.getPath().hashCode()));
                values.put(MediaStore.MediaColumns.DATE_TAKEN, f.lastModified());
                values.put(MediaStore.MediaColumns.DATE_ADDED, f.lastModified() / 1000);
                // The type comes from the file name alone: .mp4 is a video, and any other file is
                // stored as a JPEG image.
                boolean video = copy.getName().endsWith(".mp4");
                values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
                getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }

    /**
     * The first token names the activity; each later key=value token becomes an extra. For "Main
     * n=3 on=true s=hi", n is an int 3, on is a boolean true and s is the string "hi". A token
     * without "=" gives an empty string, and values cannot contain spaces.
     */
    static Intent firstIntent(Application app) {
        String spec = System.getProperty("start.args", "").trim();
        if (spec.isEmpty()) return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String[] parts = spec.split("\\s+");
        Intent intent = new Intent().setClassName(app, className(parts[0]));
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].split("=", 2);
            String v = kv.length > 1 ? kv[1] : "";
            // At most nine digits, so the number always fits an int. Longer digit strings stay
            // strings.
            if (kv[0].equals("data")) intent.setData(Uri.parse(v));
            else if (v.equals("true") || v.equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(v));
            else if (v.matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(v));
            else intent.putExtra(kv[0], v);
        }
        return intent;
    }

    /**
     * The name is first tried as written, as a full class name, then under each package in turn,
     * and the first class found wins. Whether it is an activity is not checked here.
     */
    static String className(String name) {
        for (String prefix : new String[]{"", "com.zendaren.master.mv.activity.", "com.zendaren.master.mv.activity.gallery.",
                "com.zendaren.master.mv.videocollage.imagevideo."}) {
            try {
                return Class.forName(prefix + name).getName();
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new IllegalArgumentException("no activity " + name);
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lists the activity's class, then the visible texts of its window in tree order, then those
     * of the latest dialog if it is still showing. Each line is also printed.
     */
    static void write(Activity activity) throws Exception {
        List<String> lines = new ArrayList<>();
        lines.add("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        texts(root, lines);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("dialog:");
            texts(dialog.getWindow().getDecorView(), lines);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), StandardCharsets.UTF_8.name())) {
            for (String line : lines) {
                out.println(line);
                System.out.println(line);
            }
        }
        // A window that was never laid out has no size, so no picture is made.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start/screen.png");
        }
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown is skipped together with
     * its children, and texts are trimmed, with blank ones left out.
     */
    static void texts(View view, List<String> lines) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) lines.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), lines);
        }
    }
}
