/*
 * Tests Story_Creating_Activity opened with the template "story_1.json" and three image slots, on
 * a 400x800 dp screen with native graphics, so bitmaps and layout sizes are real. Before each test
 * it clears storage, makes Robolectric's MediaPlayer report 1 s clips, grants both storage
 * permissions, builds the activity, drains the main looper and keeps the TemplateView. The tests
 * cover the template's slots and text, a colour picked in the wheel dialog reaching both the
 * selected text and the colour button, photos returned from the picker filling the slots in order,
 * and a 5 s save checked with ffprobe. The picker result is simulated by filling the static
 * Config.imageList and then delivering the result.
 */
package com.zendaren.master.mv.story;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;

import com.zendaren.master.mv.activity.Story_Creating_Activity;
import com.zendaren.master.mv.activity.Video_Image_Activity_Inside_story;
import com.zendaren.master.mv.model.Config;
import com.zendaren.master.mv.model.Image;
import com.zendaren.master.mv.views.TemplateView;

import app.core.DraggableTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public class StoryEditorTest {
    private Story_Creating_Activity activity;
    private TemplateView templateView;

    @Before
    public void openEditor() {
        TestStorage.reset();
        // Every media source is reported as a 1000 ms clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Story_Creating_Activity.class)
                .putExtra("template_select", "story_1.json").putExtra("count_image_template", 3);
        activity = Robolectric.buildActivity(Story_Creating_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        templateView = activity.findViewById(R.id.templateView);
    }

    @Test
    public void editorLaysOutTheTemplatesViews() {
        assertEquals(3, templateView.imageViews.size());
        assertEquals(1, templateView.textViews.size());
        assertEquals("Happy Birthday", templateView.textViews.get(0).getText());
        // the second slot: half the width, 0.4 of the height, 0.4 down
        android.widget.RelativeLayout.LayoutParams second =
                (android.widget.RelativeLayout.LayoutParams) templateView.imageViews.get(1).getLayoutParams();
        assertEquals(templateView.viewWidth / 2, second.width);
        assertEquals((int) (templateView.viewHeight * 0.4), second.topMargin);
    }

    @Test
    public void theColourPickedOnTheWheelLandsOnTheSelectedText() {
        // Clicking the text first makes it the selected text, so the colour chosen later is
        // applied to it.
        DraggableTextView text = templateView.textViews.get(0);
        text.performClick();
        activity.findViewById(R.id.actionChooseColor).performClick();
        RecyclerView colors = activity.findViewById(R.id.rcvChoose);
        // Plain ints given as measure specs carry the UNSPECIFIED mode with 1000 and 100 as sizes.
        // The layout that follows creates the first swatch so it can be clicked.
        colors.measure(1000, 100);
        colors.layout(0, 0, 1000, 100);
        colors.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup column = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The wheel's right edge is full red; the lightness slider's right end full light, the alpha slider's middle half clear.
        touch(column.getChildAt(0), column.getChildAt(0).getWidth() - 1, column.getChildAt(0).getHeight() / 2f);
        // An x of exactly the slider's width touches its far right end.
        touch(column.getChildAt(1), column.getChildAt(1).getWidth(), 1);
        touch(column.getChildAt(2), column.getChildAt(2).getWidth() / 2f, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 0x80FF0000 has alpha 0x80 (128 of 255, about half) over pure red: the wheel's right edge
        // gives red, the lightness slider full lightness and the alpha slider's middle half alpha.
        assertEquals(0x80FF0000, text.getTextColor());
        // PorterDuffColorFilter compares by colour and mode, so the colour button's drawable must
        // carry this exact MULTIPLY filter.
        assertEquals(new PorterDuffColorFilter(0x80FF0000, PorterDuff.Mode.MULTIPLY), activity.colorBtn.getDrawable().getColorFilter());
    }

    /**
     * A down event at time 0 and an up event at time 10 at the same point make a tap at (x, y).
     */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void chosenPhotosFillTheSlotsInOrder() throws Exception {
        activity.findViewById(R.id.actionAddImage).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_Image_Activity_Inside_story.class.getName(), picker.getComponent().getClassName());
        // Three images go into the static Config.imageList at positions 0 to 2, with red channels
        // 0, 80 and 160, as if the picker had chosen them.
        for (int i = 0; i < 3; i++) {
            Image image = new Image();
            image.setPosition(i);
            image.setPath(photo("p" + i, Color.rgb(80 * i, 40, 200)).getPath());
            Config.imageList.add(image);
        }
        // Robolectric matches the recorded picker intent to its request code, so the activity's
        // result handler runs with result code 1002 and an empty intent.
        shadowOf(activity).receiveResult(picker, 1002, new Intent());
        for (int i = 0; i < 3; i++) {
            // Slot i must show the path of list entry i, so slots fill in list order.
            assertEquals(Config.imageList.get(i).getPath(), templateView.imageViews.get(i).getPathImage());
        }
    }

    @Test
    public void saveWritesAnMp4OfTheChosenLength() throws Exception {
        ((RadioButton) activity.findViewById(R.id.story_duration_5)).setChecked(true);
        activity.findViewById(R.id.actionSave).performClick();
        // Saving runs in the background, so the test drains the main looper and polls for up to
        // 120 s for the next started activity. If none arrives, share stays null.
        long end = System.currentTimeMillis() + 120000;
        Intent share = null;
        while (share == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals("com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity", share.getComponent().getClassName());
        // The share screen receives the output path under "saved_file_path".
        File video = new File(share.getStringExtra("saved_file_path"));
        assertTrue(video.length() > 0);
        // the template's 1.5 s and 1 s of fade, at 60 frames a second
        assertEquals(150, new File(activity.getExternalCacheDir(), "Image").list().length);
        // ffprobe must be on the PATH. With csv=p=0 it prints only the duration in seconds, and
        // the parsed value must be within 0.1 of 5.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                video.getPath()).start();
        double seconds = Double.parseDouble(new BufferedReader(new InputStreamReader(p.getInputStream())).readLine());
        assertEquals(5.0, seconds, 0.1);
    }

    /**
     * Writes a 32x32 PNG of one colour into the activity's cache folder and returns it, giving the
     * slots real image files.
     */
    private File photo(String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
