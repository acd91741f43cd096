/*
 * Tests the select-mode text editor, which receives a file path and a position. It checks that the
 * editor sizes its overlay layers to the measured photo and lists five filter thumbnails. It also
 * checks that typing text and pressing done writes a .jpeg under .Tempimages and finishes with
 * result 1001, carrying the same position and the new path. The static helpers blueShare and open
 * are reused by the other editor tests. The font test opens all three editors in turn and expects
 * two fonts from each.
 */
package com.zendaren.master.mv.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.TextOnPhotoEditorSelect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextOnPhotoEditorSelectTest {

    /** Share of the picture's pixels that are (nearly) the photo's blue. */
    static float blueShare(Bitmap picture) {
        // Every second pixel in both directions is sampled. For example, a 100x100 picture gives
        // 50 * 50 = 2,500 samples, and 1,500 blue samples give a share of 0.6. A picture with no
        // pixels gives 0 / 0.0f, which is NaN.
        int blue = 0, all = 0;
        for (int y = 0; y < picture.getHeight(); y += 2) {
            for (int x = 0; x < picture.getWidth(); x += 2) {
                int c = picture.getPixel(x, y);
                all++;
                // The channel thresholds let pixels that JPEG compression has shifted slightly
                // away from pure blue still count as blue.
                if (Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60) blue++;
            }
        }
        return blue / (float) all;
    }

    /**
     * This editor takes a plain path rather than a URI, plus position 3, which is expected back
     * unchanged in the result.
     */
    static TextOnPhotoEditorSelect open() throws Exception {
        File input = EditorPhotos.bluePhoto("select.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextOnPhotoEditorSelect.class)
                .putExtra("uri", input.getPath())
                .putExtra("position", 3);
        TextOnPhotoEditorSelect editor = Robolectric.buildActivity(TextOnPhotoEditorSelect.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return editor;
    }

    @Test
    public void theLayersTakeThePhotosMeasuredSizeAndTheFiltersAreShown() throws Exception {
        TextOnPhotoEditorSelect editor = open();
        // After the filter panel opens, each of the four layers must carry exactly the measured
        // width and height of bgImage in its layout params. That size must be positive.
        editor.findViewById(R.id.llFilter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int width = editor.bgImage.getMeasuredWidth(), height = editor.bgImage.getMeasuredHeight();
        assertTrue(width > 0 && height > 0);
        for (View layer : new View[]{editor.cardScreen, editor.stickerView, editor.addLeftImage, editor.addCenterImage}) {
            assertEquals(width, layer.getLayoutParams().width);
            assertEquals(height, layer.getLayoutParams().height);
        }
        assertEquals(5, editor.thumbnailRecycler.getAdapter().getItemCount());
    }

    @Test
    public void eachListedFontSetsAShippedTypefaceInTheThreeEditors() throws Exception {
        // The downloaded fonts are prepared before any editor opens. The frame file in the cache
        // dir serves only as the output path for the collage editor. The editor's simple class
        // name is the assertion message, so a failure names which editor fell short of two fonts.
        EditorPhotos.downloadedFonts();
        File frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.jpg");
        for (Activity editor : new Activity[]{open(), TextOnPhotoEditorGallryTest.open(), TextOnPhotoEditorVideoCollageTest.open(frame)}) {
            assertEquals(editor.getClass().getSimpleName(), 2, EditorPhotos.fontWidths(editor).size());
        }
    }

    @Test
    public void theEditedPhotoIsWrittenAndReturnedWithItsPosition() throws Exception {
        TextOnPhotoEditorSelect editor = open();
        editor.findViewById(R.id.lltexteditor).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) editor.findViewById(R.id.edttext)).setText("WWWWWWWW");
        editor.findViewById(R.id.imgdone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(editor);
        assertTrue(editor.isFinishing());
        // The result code is 1001 rather than RESULT_OK. The position extra must come back as 3,
        // and uri_new must point at a .jpeg under MagicallyMaster/.Tempimages.
        assertEquals(1001, shadow.getResultCode());
        assertEquals(3, shadow.getResultIntent().getIntExtra("position", 0));
        String path = shadow.getResultIntent().getStringExtra("uri_new");
        assertTrue(path, path.contains("/MagicallyMaster/.Tempimages/") && path.endsWith(".jpeg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        float share = blueShare(saved);
        // A share above 0.3 shows the photo survived the save, and a share below 0.99 shows the
        // text changed part of it.
        assertTrue("the photo is in the saved picture: " + share, share > 0.3f);
        assertTrue("the text covers part of it: " + share, share < 0.99f);
    }
}
