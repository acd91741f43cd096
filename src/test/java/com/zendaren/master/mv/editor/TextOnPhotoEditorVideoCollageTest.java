/*
 * Tests the collage frame editor, which receives a photo path, an output path and a frame
 * position. One test picks the second filter and expects the saved frame's middle pixel to turn
 * grey, meaning red and blue within 8 of each other and blue above zero. The other types text and
 * expects the frame to be written to the given output path. In that case the editor finishes with
 * RESULT_OK and returns the frame position and that path. The static open helper is also used by
 * the font test in TextOnPhotoEditorSelectTest.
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
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextOnPhotoEditorVideoCollageTest {
    /**
     * The extras mpath, outputpath and frmpos are set here, and frmpos 2 is expected back in the
     * result. Idling for three seconds lets loading finish.
     */
    static TextOnPhotoEditorVideoCollage open(File output) throws Exception {
        File input = EditorPhotos.bluePhoto("frame.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextOnPhotoEditorVideoCollage.class)
                .putExtra("mpath", input.getPath())
                .putExtra("outputpath", output.getPath())
                .putExtra("frmpos", 2);
        TextOnPhotoEditorVideoCollage editor = Robolectric.buildActivity(TextOnPhotoEditorVideoCollage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return editor;
    }

    /**
     * Only this test installs the DecodingMediaStore shadow.
     */
    @Test
    @Config(shadows = EditorPhotos.DecodingMediaStore.class)
    public void theChosenFilterIsInTheSavedFrame() throws Exception {
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp2.jpg");
        TextOnPhotoEditorVideoCollage editor = open(output);
        editor.findViewById(R.id.llFilter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The filter panel has to be open and idled before its thumbnails exist as children. Index
        // 1 picks the second filter, and done then writes the frame to the output path.
        editor.thumbnailRecycler.getChildAt(1).performClick();
        editor.findViewById(R.id.imgdone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        // Only the middle pixel is checked. For example, 0xFF4C4C4C has red and blue both at 76,
        // so it passes, while the original blue 0xFF0000FF (red 0, blue 255) fails. Requiring blue
        // above 0 rules out a black pixel, which would also have equal channels.
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Mono: the blue photo turns grey.
        assertEquals("red and blue of " + Integer.toHexString(middle), Color.red(middle), Color.blue(middle), 8);
        assertTrue(Color.blue(middle) > 0);
    }

    @Test
    public void theEditedFrameIsWrittenToTheOutputPathAndReturnedToTheCollage() throws Exception {
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp2.jpg");
        TextOnPhotoEditorVideoCollage editor = open(output);
        editor.findViewById(R.id.lltexteditor).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) editor.findViewById(R.id.edttext)).setText("WWWWWWWW");
        editor.findViewById(R.id.imgdone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(editor);
        assertTrue(editor.isFinishing());
        // The editor must finish with RESULT_OK. The frmpos extra must echo 2, and muri must equal
        // the output path, which is then decoded from disk.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("frmpos", 0));
        assertEquals(output.getPath(), shadow.getResultIntent().getStringExtra("muri"));
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        assertNotNull(saved);
        // The saved frame is judged with the same blue-share bounds as the select editor.
        float share = TextOnPhotoEditorSelectTest.blueShare(saved);
        assertTrue("the photo is in the saved frame: " + share, share > 0.3f);
        assertTrue("the text covers part of it: " + share, share < 0.99f);
    }
}
