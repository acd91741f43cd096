/*
 * End-to-end tests of the collage editor under Robolectric with native graphics. Each test starts
 * from an emptied storage root and makes real photos and clips with the ffmpeg and ffprobe tools,
 * which must be on the path. Because Robolectric cannot decode video, each clip's size, length and
 * middle frame are registered with the shadow metadata retriever. Pickers and the crop screen are
 * never shown: their results are fed back to the editor by hand. Each saved PNG is then checked by
 * reading pixels and each MP4 by probing it.
 */
package com.zendaren.master.mv.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.activity.Activity_Image_SavedView;
import com.zendaren.master.mv.activity.Activity_Sticker_List;
import com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity;
import com.zendaren.master.mv.activity.MoreCollageActivity;
import com.zendaren.master.mv.activity.Video_Collage_Image_Activity_Gallary;
import com.zendaren.master.mv.activity.Video_Image_Activity_Inside;
import com.zendaren.master.mv.model.CollageData;
import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;
import com.zendaren.master.mv.videocollage.imagevideo.VideoCropAndCutActivity;
import com.zendaren.master.mv.views.ClgSingleFingerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.CollageStore;
import app.core.ColorPalette;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set again before each test by TestStorage.reset.
     */
    private File root;

    @Before
    public void storage() {
        // Emptying storage first keeps earlier tests' output from counting, which savedPicture
        // relies on when it expects exactly one file.
        root = TestStorage.reset();
    }

    /**
     * Error output is merged into the output and read in full before waitFor, so a full pipe
     * cannot block the process. A nonzero exit throws with the tool's own message.
     */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        if (p.waitFor() != 0) throw new IllegalStateException(out);
        return out;
    }

    /**
     * The fixed flags turn off stdin, overwrite any old file and print errors only. The output
     * path goes last, and its parent folder is created first.
     */
    private File ffmpeg(String name, String... args) throws Exception {
        File out = new File(root, name);
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getPath());
        run(cmd.toArray(new String[0]));
        return out;
    }

    /**
     * One 320x240 frame of a solid colour. ffmpeg picks the image format from the name's
     * extension.
     */
    private File photo(String name, String colour) throws Exception {
        return ffmpeg("DCIM/Camera/" + name, "-f", "lavfi", "-i", "color=" + colour + ":s=320x240", "-frames:v", "1");
    }

    /** A 320x240 test video; the device's decoder (Robolectric has none) is told what ffprobe reads and given its middle frame. */
    private File video(String name, int seconds) throws Exception {
        // The testsrc pattern at 10 frames a second, in the yuv420p pixel format.
        File file = ffmpeg("DCIM/Camera/" + name, "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10:duration=" + seconds, "-pix_fmt", "yuv420p");
        String[] probe = probe(file).split(",");
        // The probe gives width, height and seconds; a 3 s clip gives 3000 ms.
        long ms = Math.round(Double.parseDouble(probe[2]) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe[0]);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe[1]);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        File frame = new File(root, name + ".png");
        // Seeks to half the length in seconds, so 3000 ms gives 1.5.
        run("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-ss", "" + ms / 2000.0, "-i", file.getPath(), "-frames:v", "1", frame.getPath());
        // Frame times are given in microseconds: 3000 ms gives 1,500,000, the same middle point as
        // the seek.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), ms * 1000 / 2, BitmapFactory.decodeFile(frame.getPath()));
        return file;
    }

    /**
     * Width and height come from the first video stream and the duration from the container. The
     * csv lines are joined with commas, giving for example "320,240,3.000000".
     */
    private static String probe(File file) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration",
                "-of", "csv=p=0:s=,", file.getPath()).replace('\n', ',');
    }

    /**
     * Runs tasks on the looper's clock over the next 200 ms.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Polls for up to 90 s of real time, giving background saving and rendering time to finish.
     * Running the due looper tasks on each pass lets results posted from other threads take
     * effect.
     */
    private Intent awaitStarted(Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 90000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = started(screen);
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened");
    }

    /** The first started screen of that class, skipping the pickers and crop screen started for results. */
    private Intent started(Class<?> screen) {
        // The queue is drained as it is searched, so every non-matching start, such as a picker or
        // crop screen, is gone for later calls.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The position extra chooses the layout; the idle lets work posted during setup run.
     */
    private static CollageMakerActivity editor(int position) {
        CollageMakerActivity editor = Robolectric.buildActivity(CollageMakerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollageMakerActivity.class).putExtra("position", position)).setup().get();
        idle();
        return editor;
    }

    /** "+" on a frame, then Photo or Video in the sheet; the picker answers with the file (result 100). */
    private static ShadowActivity.IntentForResult pick(CollageMakerActivity editor, int frame, File file, boolean video) {
        // The sheet is expected to be open after the click, so its Photo or Video button can be
        // pressed.
        editor.addButtons.get(frame).performClick();
        editor.mediaPickerDialog.findViewById(video ? R.id.btn_selectvideo : R.id.btn_selectimage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals((video ? Video_Collage_Image_Activity_Gallary.class : Video_Image_Activity_Inside.class).getName(),
                picker.intent.getComponent().getClassName());
        // The answer carries the file path as uri_new, as the picker's own result would.
        shadowOf(editor).receiveResult(picker.intent, 100, new Intent().putExtra("uri_new", file.getPath()).putExtra("position", 0));
        idle();
        // For a video the editor should next start the crop screen, which is returned; photos give
        // null.
        return video ? shadowOf(editor).getNextStartedActivityForResult() : null;
    }

    /** A picked video goes through the crop-and-cut screen, whose Done hands the frame back. */
    private static void pickVideo(CollageMakerActivity editor, int frame, File file) {
        ShadowActivity.IntentForResult crop = pick(editor, frame, file, true);
        assertEquals(VideoCropAndCutActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is built from the editor's own intent. Its Done result code and data are
        // then passed back as if it had finished.
        VideoCropAndCutActivity cropScreen = Robolectric.buildActivity(VideoCropAndCutActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.btnCropDone).performClick();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();
    }

    /** The saved-picture screen opens; the photo editor folder holds the one PNG saved. */
    private Bitmap savedPicture() throws Exception {
        // Blocks until the saved-picture screen is started, so the file is fully written before it
        // is listed.
        awaitStarted(Activity_Image_SavedView.class);
        File[] saved = new File(root, "MagicallyMaster/PhotoEditor").listFiles();
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    /**
     * Samples a quarter and three quarters across the width. The loose thresholds allow for JPEG
     * and scaling shifts, and a failure shows the pixel in hex.
     */
    private static void assertRedLeftBlueRight(Bitmap png, int y) {
        int left = png.getPixel(png.getWidth() / 4, y);
        int right = png.getPixel(png.getWidth() * 3 / 4, y);
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 80);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 200 && Color.red(right) < 80);
    }

    @Test
    public void layoutTileOpensTheEditorWithThatLayoutsFrames() {
        MoreCollageActivity layouts = Robolectric.buildActivity(MoreCollageActivity.class).setup().get();
        // Scrolling first makes sure a view holder exists for index 10, and idling lays it out.
        layouts.gridView.scrollToPosition(10);
        idle();
        RecyclerView.ViewHolder tile = layouts.gridView.findViewHolderForAdapterPosition(10);
        tile.itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CollageMakerActivity.class.getName(), next.getComponent().getClassName());
        // The extra is one more than the tile's adapter index.
        assertEquals(11, next.getIntExtra("position", 0));

        CollageMakerActivity editor = Robolectric.buildActivity(CollageMakerActivity.class, next).setup().get();
        idle();
        // Layout 11 is two rows of two: four square cells of the square video.
        assertEquals(4, CollageStore.frames.size());
        int half = editor.screenWidth / 2;
        // Each frame starts 1 px inside its cell. With a 1080 px wide screen, half is 540 and the
        // origins are (1,1), (541,1), (1,541) and (541,541).
        int[][] points = {{1, 1}, {half + 1, 1}, {1, half + 1}, {half + 1, half + 1}};
        for (int i = 0; i < 4; i++) {
            CollageData frame = CollageStore.frames.get(i);
            assertEquals(half, frame.getWidth());
            assertEquals(half, frame.getHeight());
            assertEquals(points[i][0], frame.getXPoint());
            assertEquals(points[i][1], frame.getYPoint());
            assertTrue(editor.addButtons.get(i).isShown());
        }
    }

    @Test
    public void photosInEveryFrameAreSavedAsOnePicture() throws Exception {
        // Layout 1 has two frames; the colour check expects frame 0 on the left and frame 1 on the
        // right.
        CollageMakerActivity editor = editor(1);
        pick(editor, 0, photo("red.jpg", "red"), false);
        pick(editor, 1, photo("blue.jpg", "blue"), false);
        editor.doneButton.performClick();

        Bitmap png = savedPicture();
        // The collage area less its middle padding (2 px at this density), photos side by side.
        assertEquals(editor.collageContainer.getWidth() - 2, png.getWidth());
        assertEquals(editor.collageContainer.getHeight() - 2, png.getHeight());
        assertRedLeftBlueRight(png, png.getHeight() / 2);
    }

    @Test
    public void videosAreRenderedIntoASquareVideoAsLongAsTheShortestClip() throws Exception {
        CollageMakerActivity editor = editor(1);
        pickVideo(editor, 0, video("long.mp4", 3));
        pickVideo(editor, 1, video("short.mp4", 2));
        // Each cell is half the width and the full height: the crop window is 1:2, centred in the 320x240 clip.
        CollageData frame = CollageStore.frames.get(1);
        // 240 high at 1:2 gives 120 wide, and (320 - 120) / 2 = 100 from the left. The whole 2 s
        // of the clip is used, starting at 0.
        assertEquals(Arrays.asList(100, 0, 120, 240, 0, 2), Arrays.asList(frame.getCrop_X(), frame.getCrop_Y(),
                frame.getCrop_width(), frame.getCrop_height(), frame.getStartTime(), frame.getDurationTime()));
        editor.doneButton.performClick();

        Intent next = awaitStarted(Likely_Video_View_Share_Activity.class);
        File mp4 = new File(next.getStringExtra("saved_file_path"));
        assertTrue(mp4.getPath(), mp4.getName().startsWith("COLLAGE_") && mp4.exists());
        String[] probe = probe(mp4).split(",");
        // The output is a square as wide as the screen.
        assertEquals(editor.screenWidth, Integer.parseInt(probe[0]));
        assertEquals(editor.screenWidth, Integer.parseInt(probe[1]));
        // Its length follows the 2 s clip, not the 3 s one, within 0.2 s.
        assertEquals(2.0, Double.parseDouble(probe[2]), 0.2);
    }

    @Test
    public void doneWithAnEmptyFrameAsksForMedia() throws Exception {
        CollageMakerActivity editor = editor(1);
        pick(editor, 0, photo("red.jpg", "red"), false);
        editor.doneButton.performClick();
        idle();
        // Only one of the two frames has media, so saving is refused and no picture screen opens.
        assertEquals("Please add Video or Image...", ShadowToast.getTextOfLatestToast());
        assertNull(started(Activity_Image_SavedView.class));
    }

    @Test
    public void photosAfterADroppedVideoAreStillSavedAsAPicture() throws Exception {
        CollageMakerActivity editor = editor(1);
        pick(editor, 0, photo("red.jpg", "red"), false);
        // A video whose crop is cancelled leaves the frame empty; the photo picked next goes the video way.
        ShadowActivity.IntentForResult crop = pick(editor, 1, video("clip.mp4", 2), true);
        // The cancel code is sent with no data.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(CollageStore.frames.get(1).getVideoUrl());
        pick(editor, 1, photo("blue.jpg", "blue"), false);
        editor.doneButton.performClick();

        Bitmap png = savedPicture();
        // The picture has the square size of the video path, not the collage area less padding as
        // in the photos-only test.
        assertEquals(editor.screenWidth, png.getWidth());
        assertEquals(editor.screenWidth, png.getHeight());
        assertRedLeftBlueRight(png, png.getHeight() / 2);
    }

    @Test
    public void aVideoWithPhotosPickedAfterItIsRenderedAsAVideo() throws Exception {
        CollageMakerActivity editor = editor(4);
        // Layout 4 has three frames.
        assertEquals(3, CollageStore.frames.size());
        pickVideo(editor, 0, video("clip.mp4", 2));
        pick(editor, 1, photo("red.jpg", "red"), false);
        pick(editor, 2, photo("blue.jpg", "blue"), false);
        editor.doneButton.performClick();

        Intent next = awaitStarted(Likely_Video_View_Share_Activity.class);
        assertTrue(new File(next.getStringExtra("saved_file_path")).exists());
        // File.list answers null for a missing folder, so no photo-editor folder was created at
        // all.
        assertNull(new File(root, "MagicallyMaster/PhotoEditor").list());
    }

    @Test
    public void stickerFromTheListIsPlacedOnTheCollageAndDragged() throws Exception {
        File data = new File(root, "backend");
        // A 64x32 green PNG is written into a data folder of its own, served by a separate server.
        ffmpeg("backend/sticker.png", "-f", "lavfi", "-i", "color=green:s=64x32", "-frames:v", "1");
        BackendServer server = BackendServer.start(0, data);
        try {
            CollageMakerActivity editor = editor(1);
            editor.stickerButton.performClick();
            ShadowActivity.IntentForResult list = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(Activity_Sticker_List.class.getName(), list.intent.getComponent().getClassName());
            shadowOf(editor).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("stickerurl", server.url() + "sticker.png"));
            long end = System.currentTimeMillis() + 10000;
            // Waits up to 10 s of real time for the download to add the sticker, advancing the
            // looper as it goes.
            while (CollageStore.stickerViews.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } finally {
            // Stopped even if setup fails, and only after the sticker has loaded.
            server.stop();
        }
        assertEquals(1, CollageStore.stickerViews.size());
        ClgSingleFingerView sticker = CollageStore.stickerViews.get(0).singlefview;
        // The sticker keeps the 2:1 shape of the 64x32 image.
        assertEquals(2, sticker.getImageWidth() / sticker.getImageHeight());
        float x = sticker.getImageX();
        float y = sticker.getImageY();
        long t = SystemClock.uptimeMillis();
        sticker.image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        sticker.image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 70, 0));
        // A finger move of (30, 20) moves the image by the same amount.
        assertEquals(x + 30, sticker.getImageX(), 0.5);
        assertEquals(y + 20, sticker.getImageY(), 0.5);
        // Touching the sticker shows its delete handle.
        assertEquals(View.VISIBLE, sticker.deleteHandle.getVisibility());
    }

    @Test
    public void photoIsDraggedInItsFrame() throws Exception {
        CollageMakerActivity editor = editor(1);
        pick(editor, 0, photo("red.jpg", "red"), false);
        View photo = editor.frameThumbs.get(0);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 70, 0));
        // The photo's translation matches the finger's motion exactly.
        assertEquals(30, photo.getTranslationX(), 0.5);
        assertEquals(20, photo.getTranslationY(), 0.5);
    }

    @Test
    public void borderWidthAndColourApplyToEveryFrame() {
        CollageMakerActivity editor = editor(11);
        editor.borderButton.performClick();
        assertTrue(editor.borderWidthSeekBar.isShown());
        // Progress 12 is expected to become a stroke width of 12 on every frame.
        editor.borderWidthSeekBar.setProgress(12);
        editor.colorButton.performClick();
        GridView swatches = (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Picks the swatch at index 2, the same index as in the palette checked below.
        swatches.performItemClick(null, 2, 2);
        assertEquals(4, CollageStore.borderFrames.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(12, CollageStore.borderFrames.get(i).getStrokeWidth());
            // Only the colour channels are compared, because alpha is masked off on both sides.
            assertEquals(ColorPalette.colors[2] & 0xFFFFFF, CollageStore.borderFrames.get(i).getColor() & 0xFFFFFF);
        }
    }
}
