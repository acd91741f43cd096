/*
 * Drives the photo-to-template-video flow end to end under Robolectric. Photos are picked in
 * Video_Image_Activity, each tap goes through Activity_CropImage, and
 * Activity_Video_Creating_Activity renders them and starts the share screen. setUp makes two
 * photos, requires two images, places a template zip built from TEMPLATE and a green background,
 * and stores the template in the static BaseActivity2.selectedDatum. Each activity is built
 * separately, so pickAndCrop hands the crop result back by hand, and selectRedAndBlue fills
 * MyApplication's selection directly for tests that start at the template screen. Rendered files
 * are checked with CreateMedia.probe, which gives width, height and seconds.
 */
package com.zendaren.master.mv.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_CropImage;
import com.zendaren.master.mv.activity.Activity_Song_Edit;
import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.activity.Video_Image_Activity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.MusicData;
import com.zendaren.master.mv.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.AdConfig;
import app.core.BaseActivity2;
import app.core.EaseUtil;
import app.core.SelectedMusicHolder;
import app.core.StorageUtils;

/**
 * Template video from photos: photos picked and cropped in the picker, rendered by the template
 * screen with ffmpeg into a video the share screen gets.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoToVideoTest {
    // two 2 s photo slides over the template's background, the watermark in the corner: 270x480, 4 s
    static final String TEMPLATE = "{\"images\":[{\"prefix\":[\"-loop\",\"1\",\"-t\",\"2\",\"-i\"],\"postfix\":[]},"
            + "{\"prefix\":[\"-loop\",\"1\",\"-t\",\"2\",\"-i\"],\"postfix\":[]}],"
            + "\"initial_inputs\":[{\"prefix\":[\"-loop\",\"1\",\"-t\",\"4\",\"-i\"],\"name\":\"bg.png\",\"postfix\":[]}],"
            + "\"a\":[\"{system}\"],"
            + "\"b\":[\"[0:v]scale=270:480,{sarlog}=1[p0];[1:v]scale=270:480,{sarlog}=1[p1];[p0][p1]{syscon}=n=2:v=1:a=0[s];[2:v][s]{logdash}[v]\"],"
            + "\"b1\":[\"[0:v]scale=270:480,{sarlog}=1[p0];[1:v]scale=270:480,{sarlog}=1[p1];[p0][p1]{syscon}=n=2:v=1:a=0[s];[2:v][s]{logdash}[o];[o][3:v]{logdash}=10:10[v]\"],"
            + "\"c\":[\"{dashcode}\",\"[v]\"],\"d\":[\"-t\",\"4\"]}";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        CreateMedia.device();
        CreateMedia.photo("red.jpg", "red", 1);
        CreateMedia.photo("blue.jpg", "blue", 2);
        MyApplication.getInstance().reload();
        // Must match the two image entries of TEMPLATE; nextWithTooFewPhotosIsRefused relies on 2
        // being required.
        AdConfig.templateImageCount = 2;

        // the template as the preview screen leaves it: its zip unpacked into the assets folder
        File work = new File(app.getCacheDir(), "tpl");
        // A single 270x480 green frame saved as bg.png, the name of TEMPLATE's initial input.
        File bg = CreateMedia.ffmpeg(new File(work, "bg.png"), "-f", "lavfi", "-i", "color=green:s=270x480", "-frames:v", "1");
        // Zip entries sit under tpl1/, the same name as the assets subfolder the zip is copied
        // into below.
        File zip = new File(work, "tpl1.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("tpl1/system_log.json"));
            out.write(TEMPLATE.getBytes("UTF-8"));
            out.putNextEntry(new ZipEntry("tpl1/bg.png"));
            out.write(Files.readAllBytes(bg.toPath()));
        }
        // getAssetsDir's result is joined to tpl1 with no separator, so it is expected to end in
        // one; tpl1 itself gets a trailing separator.
        EaseUtil.copyFileToDir(zip.getPath(), StorageUtils.getAssetsDir(app) + "tpl1" + File.separator);

        // Datum says 540x960, but the first test asserts 270x480, the size set by the template's
        // scale filters; the 4 s matches the -t 4 in d.
        Datum datum = new Datum();
        datum.setWidth("540");
        datum.setHeight("960");
        datum.setDuration("4");
        datum.setNoOfImage("2");
        datum.setNewAssets("https://backend.example/templates/tpl1.zip");
        // The template's sample video is a 1 s 64x64 clip, the one the first preview tap in the
        // preview test pauses.
        datum.setVideo(CreateMedia.video(new File(work, "sample.mp4"), 1, "64x64").getPath());
        BaseActivity2.selectedDatum = datum;
    }

    /**
     * Waits until both setUp photos are bound as grid rows, so the taps that follow find view
     * holders.
     */
    private Video_Image_Activity openPicker() throws Exception {
        Video_Image_Activity picker = Robolectric.buildActivity(Video_Image_Activity.class,
                new Intent(app, Video_Image_Activity.class)).setup().get();
        CreateMedia.await(() -> {
            RecyclerView grid = picker.findViewById(R.id.photoPickerFragment);
            return grid != null && grid.getChildCount() == 2;
        });
        return picker;
    }

    /** Taps a photo of the grid and crops it; the crop screen's answer goes back to the picker. */
    private String pickAndCrop(Activity picker, int position) throws Exception {
        RecyclerView grid = picker.findViewById(R.id.photoPickerFragment);
        // position is an adapter position; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Activity_CropImage.class.getName(), crop.intent.getComponent().getClassName());
        // Robolectric records a for-result start in both queues. This assertion also takes the
        // crop intent off the plain queue, so later getNextStartedActivity calls see only what
        // comes after the crop.
        assertEquals(crop.intent, shadowOf(picker).getNextStartedActivity());
        Activity_CropImage cropScreen = Robolectric.buildActivity(Activity_CropImage.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.crop_done).performClick();
        // The result is read only once the crop screen is finishing, because crop_done may finish
        // it after background work.
        CreateMedia.await(cropScreen::isFinishing);
        Intent result = shadowOf(cropScreen).getResultIntent();
        // Results are not routed between separately built activities, so the crop's code and
        // intent are delivered to the picker by hand.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), result);
        // uri_new is the path of the cropped file.
        return result.getStringExtra("uri_new");
    }

    @Test
    public void pickedPhotosBecomeTheTemplateVideo() throws Exception {
        Video_Image_Activity picker = openPicker();
        String first = pickAndCrop(picker, 0);
        pickAndCrop(picker, 1);
        // Two taps give two crops, so the count reads 2 and meets templateImageCount. The 134 by
        // 240 size checked next is within a pixel of 9:16, since 240 × 9 / 16 = 135.
        assertEquals("2", ((TextView) picker.findViewById(R.id.tvImageCount)).getText().toString());
        // cropped to the template's 9:16 frame
        assertTrue(CreateMedia.probe(first).startsWith("134,240"));

        picker.findViewById(R.id.done).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(Activity_Video_Creating_Activity.class.getName(), next.getComponent().getClassName());

        // Built from the picker's intent. jsonConfig and imageList fill in asynchronously, so the
        // test waits for both before pressing Next.
        Activity_Video_Creating_Activity screen = Robolectric.buildActivity(Activity_Video_Creating_Activity.class, next).setup().get();
        CreateMedia.await(() -> screen.jsonConfig != null && screen.imageList != null);
        screen.findViewById(R.id.cv_next).performClick();
        // Rendering runs in the background; peek leaves the intent queued for the read below.
        CreateMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity", share.getComponent().getClassName());
        // probe gives width, height and duration; TEMPLATE's 4 s is allowed 0.2 s of slack for
        // encoding.
        String[] probe = CreateMedia.probe(share.getStringExtra("saved_file_path")).split(",");
        assertEquals("270", probe[0]);
        assertEquals("480", probe[1]);
        assertEquals(4.0, Double.parseDouble(probe[2]), 0.2);
    }

    @Test
    public void albumStripSwitchesTheGridToTheTappedAlbum() throws Exception {
        // A third photo in its own Screenshots folder; according to the comment below, the newest
        // album is listed first.
        CreateMedia.photo("Pictures/Screenshots/shot.jpg", "white", 3);
        Video_Image_Activity picker = Robolectric.buildActivity(Video_Image_Activity.class,
                new Intent(app, Video_Image_Activity.class)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.photoPickerFragment);
        LinearLayout albums = picker.findViewById(R.id.album_strip);
        // the newest album first, then all photos, then the camera's
        CreateMedia.await(() -> grid.getChildCount() == 1 && albums.getChildCount() == 3);
        // Index 2 is the camera album; tapping it must swap the single screenshot for red and
        // blue.
        TextView camera = (TextView) albums.getChildAt(2);
        assertEquals("Camera", camera.getText().toString());
        camera.performClick();
        CreateMedia.await(() -> grid.getChildCount() == 2);
    }

    @Test
    public void nextWithTooFewPhotosIsRefused() throws Exception {
        // Only one of the two required photos is picked, so Done shows a toast and starts nothing.
        Video_Image_Activity picker = openPicker();
        pickAndCrop(picker, 0);
        picker.findViewById(R.id.done).performClick();
        assertEquals("Please select more images.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void afterRandomAndClearThePickerCountsAndLimitsAgain() throws Exception {
        // A third photo and a required count of 3, with reload after the photo as in setUp.
        CreateMedia.photo("green.jpg", "green", 3);
        MyApplication.getInstance().reload();
        AdConfig.templateImageCount = 3;
        Video_Image_Activity picker = Robolectric.buildActivity(Video_Image_Activity.class,
                new Intent(app, Video_Image_Activity.class)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.photoPickerFragment);
        CreateMedia.await(() -> grid.getChildCount() == 3);
        TextView count = picker.findViewById(R.id.tvImageCount);
        // cl brings the count straight to 3, and clear brings it back to 0.
        picker.findViewById(R.id.cl).performClick();
        assertEquals("3", count.getText().toString());
        picker.findViewById(R.id.clear).performClick();
        assertEquals("0", count.getText().toString());
        // Runs any work clear posted to the main looper before the grid is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            pickAndCrop(picker, i);
            assertEquals(String.valueOf(i + 1), count.getText().toString());
        }
        // A fourth tap with 3 of 3 picked is refused by toast; the null start shows that no crop
        // screen opened.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("You Can Select Only 3 Image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void aCancelledCropIsNotCounted() throws Exception {
        Video_Image_Activity picker = openPicker();
        RecyclerView grid = picker.findViewById(R.id.photoPickerFragment);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        // A cancelled crop comes back with no intent and must not count, so only the next crop
        // raises the count, to 1.
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        pickAndCrop(picker, 1);
        assertEquals("1", ((TextView) picker.findViewById(R.id.tvImageCount)).getText().toString());
    }

    /**
     * Appends red and blue, at their DCIM/Camera paths under CreateMedia.root, to the shared
     * selection without the picker; nothing is cleared first.
     */
    private static MyApplication selectRedAndBlue() {
        MyApplication application = MyApplication.getInstance();
        for (String name : new String[]{"red.jpg", "blue.jpg"}) {
            ImageData image = new ImageData();
            image.setImagePath(new File(CreateMedia.root, "DCIM/Camera/" + name).getPath());
            application.selectedImages.add(image);
        }
        return application;
    }

    @Test
    public void cropFromTheTemplateScreenReplacesThePhoto() throws Exception {
        MyApplication application = selectRedAndBlue();
        // Started without an intent, the screen works from the selection alone.
        Activity_Video_Creating_Activity screen = Robolectric.buildActivity(Activity_Video_Creating_Activity.class).setup().get();
        RecyclerView strip = screen.findViewById(R.id.rvVideoAlbum);
        CreateMedia.await(() -> strip.getChildCount() == 2);

        // img_edit on row 1 opens the crop with replace set, and the crop screen answers
        // RESULT_REPLACE instead of a plain OK.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_edit).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(crop.intent.getBooleanExtra("replace", false));
        Activity_CropImage cropScreen = Robolectric.buildActivity(Activity_CropImage.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.crop_done).performClick();
        CreateMedia.await(cropScreen::isFinishing);
        assertEquals(Activity_CropImage.RESULT_REPLACE, shadowOf(cropScreen).getResultCode());
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        // Entry 1 now holds the new crop's path: a .jpg other than blue.jpg, at the 134x240 crop
        // size.
        String replaced = application.selectedImages.get(1).getImagePath();
        assertNotNull(replaced);
        assertEquals(shadowOf(cropScreen).getResultIntent().getStringExtra("uri_new"), replaced);
        assertTrue(replaced.endsWith(".jpg") && !replaced.endsWith("blue.jpg"));
        assertTrue(CreateMedia.probe(replaced).startsWith("134,240"));
    }

    @Test
    public void musicChosenInTheSongListIsMergedIntoTheVideo() throws Exception {
        // A 6 s 440 Hz tone saved as m4a; the MediaStore row gives it a 6000 ms duration, so the
        // song list can find it.
        File song = CreateMedia.ffmpeg(new File(CreateMedia.root, "Music/tune.m4a"), "-f", "lavfi", "-i", "sine=frequency=440:duration=6");
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, song.getPath());
        row.put(MediaStore.Audio.Media.TITLE, "Tune");
        row.put(MediaStore.Audio.Media.DURATION, 6000);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        MyApplication application = selectRedAndBlue();
        Activity_Video_Creating_Activity screen = Robolectric.buildActivity(Activity_Video_Creating_Activity.class).setup().get();
        CreateMedia.await(() -> screen.jsonConfig != null && screen.imageList != null);

        screen.findViewById(R.id.chagemusic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // This also clears the plain started queue, so the later getNextStartedActivity returns
        // the share screen.
        assertEquals(pick.intent, shadowOf(screen).getNextStartedActivity());
        Activity_Song_Edit songs = Robolectric.buildActivity(Activity_Song_Edit.class, pick.intent).setup().get();
        ListView list = songs.findViewById(R.id.song_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(songs).getResultCode());
        // The song result carries no data; the Tune label checked next shows the choice reaches
        // the screen without it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertEquals("Tune", ((TextView) screen.findViewById(R.id.chagemusicName)).getText().toString());

        screen.findViewById(R.id.cv_next).performClick();
        CreateMedia.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String video = shadowOf(screen).getNextStartedActivity().getStringExtra("saved_file_path");
        // ffprobe must be on the PATH; it prints one codec_type per stream of the saved video.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", video).start();
        // Output is read before waitFor, so the child cannot block on a full pipe.
        String streams = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        assertTrue(streams, streams.contains("audio"));
    }

    @Test
    public void previewWithoutMusicPlaysTheTextVideoAndRendersAChangedText() throws Exception {
        selectRedAndBlue();
        Activity_Video_Creating_Activity screen = Robolectric.buildActivity(Activity_Video_Creating_Activity.class).setup().get();
        // player is awaited too, because the first preview tap acts on it.
        CreateMedia.await(() -> screen.jsonConfig != null && screen.imageList != null && screen.player != null);
        View preview = screen.findViewById(R.id.bt_full_player);
        // the first tap pauses the template's sample, the second renders the photos
        preview.performClick();
        preview.performClick();
        // ExportResult sets processedVideoPath for every result code, so this only shows that the
        // first pass ended.
        CreateMedia.await(() -> !screen.processedVideoPath.equals(""));
        addText(screen, "Hello");
        preview.performClick();
        // OverlayResult sets previousVideoPath only after a successful text pass, so a non-empty
        // value means the Hello render is done.
        CreateMedia.await(() -> !screen.previousVideoPath.equals(""));
        String cached = screen.previousVideoPath;

        // music chosen and removed again: the text video plays and the screen stays
        SelectedMusicHolder.current = new MusicData("/sdcard/Music/tune.m4a", "Tune", 6000);
        // The RESULT_OK puts the song from SelectedMusicHolder on the screen, and songDelete
        // removes it again.
        screen.findViewById(R.id.chagemusic).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        screen.findViewById(R.id.songDelete).performClick();
        // With no music and the same text, two more taps must reuse the cached render: nothing
        // starts, the screen stays, and currentVideoPath still equals cached.
        preview.performClick();
        preview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(cached, screen.currentVideoPath);

        // a changed text is drawn on a new render
        addText(screen, "Bye");
        // ExportResult empties previousVideoPath and OverlayResult fills it again, so a value that
        // is non-empty and differs from cached marks a finished second render.
        preview.performClick();
        CreateMedia.await(() -> !screen.previousVideoPath.equals("") && !screen.previousVideoPath.equals(cached));
        assertFalse(screen.isFinishing());
    }

    private static void addText(Activity_Video_Creating_Activity screen, String text) {
        // Opens the text sheet, taken as the latest dialog shown, then types the text and
        // confirms.
        screen.findViewById(R.id.cv_text).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.editText)).setText(text);
        sheet.findViewById(R.id.layTextDone).performClick();
    }

    @Test
    public void typingTheSongsStartKeepsTheScreenRunning() {
        Activity_Song_Edit songs = Robolectric.buildActivity(Activity_Song_Edit.class).setup().get();
        // With the start field focused, 2.5 s becomes 2500 ms in durationValue, and the end field
        // keeps 0.0.
        songs.durationField.requestFocus();
        songs.durationField.setText("2.5");
        assertEquals(2500, songs.durationValue);
        assertEquals("0.0", songs.mirrorField.getText().toString());
    }

    @Test
    public void typingTheSongsEndSetsWhereThePartEnds() {
        Activity_Song_Edit songs = Robolectric.buildActivity(Activity_Song_Edit.class).setup().get();
        // With the end field focused, 4 s becomes 4000 ms in mirrorValue.
        songs.mirrorField.requestFocus();
        songs.mirrorField.setText("4");
        assertEquals(4000, songs.mirrorValue);
    }
}
