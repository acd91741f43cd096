/*
 * Tests the gallery text editor while the EditorPhotos.DecodingMediaStore shadow is installed. The
 * editor is opened on a blue PNG passed as a file URI string, text is typed, and the save dialog
 * is confirmed. The test then expects exactly one Textonphoto*.jpg file. That file must hold both
 * pure-blue photo pixels and bright-red-channel text pixels in its middle, and the saved view must
 * be the next screen. The static open helper is also used by the font test in
 * TextOnPhotoEditorSelectTest.
 */
package com.zendaren.master.mv.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Image_SavedView;
import com.zendaren.master.mv.activity.TextOnPhotoEditorGallry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.core.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorPhotos.DecodingMediaStore.class)
public class TextOnPhotoEditorGallryTest {
    @Before
    public void storage() {
        // Storage is reset before each test, and the single-file count below relies on starting
        // from that state.
        TestStorage.reset();
    }


    /**
     * Storage permission is granted, a blue photo is written, and its file URI goes in the
     * imageUri extra. Idling for three seconds lets the editor finish loading before it is
     * returned.
     */
    static TextOnPhotoEditorGallry open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File input = EditorPhotos.bluePhoto("input.png");
        Intent intent = new Intent(app, TextOnPhotoEditorGallry.class)
                .putExtra("imageUri", Uri.fromFile(input).toString());
        TextOnPhotoEditorGallry editor = Robolectric.buildActivity(TextOnPhotoEditorGallry.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return editor;
    }

    @Test
    public void textAddedToThePhotoIsSavedAndTheSavedScreenOpens() throws Exception {
        TextOnPhotoEditorGallry editor = open();
        editor.findViewById(R.id.lltexteditor).performClick();
        // One second of idling lets the text panel open before text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) editor.findViewById(R.id.edttext)).setText("Hello there");
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        assertEquals("Hello there", ((TextSticker) stickers.getCurrentSticker()).text);

        editor.findViewById(R.id.imgdone).performClick();
        // The latest dialog is the one that done opened, and yes confirms the save.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only files named Textonphoto...jpg are counted. listFiles returns null when the folder
        // does not exist, which is why null is asserted against first.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/PhotoEditor")
                .listFiles((dir, n) -> n.startsWith("Textonphoto") && n.endsWith(".jpg"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(picture);
        // The middle of the picture is the blue photo, with the white text over it.
        boolean blue = false, other = false;
        // The scan covers the middle half of the picture in each direction, taking every second
        // pixel. For example, on a 400x400 picture both x and y run 100, 102 up to 298, giving
        // 10,000 samples. Pure blue has a red channel of 0, so any sample with red above 128 must
        // come from the drawn text.
        for (int y = picture.getHeight() / 4; y < picture.getHeight() * 3 / 4; y += 2) {
            for (int x = picture.getWidth() / 4; x < picture.getWidth() * 3 / 4; x += 2) {
                int c = picture.getPixel(x, y);
                if (c == Color.BLUE) blue = true;
                else if (Color.red(c) > 128) other = true;
            }
        }
        assertTrue("the photo is in the saved picture", blue);
        assertTrue("the text is drawn over it", other);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Activity_Image_SavedView.class.getName(), next.getComponent().getClassName());
    }
}
