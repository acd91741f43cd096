/*
 * Helpers for the editor tests: a plain blue photo, a Robolectric shadow that decodes the real
 * file behind a content Uri, and a copy of the backend's font files into DCIM/Master
 * MV/.fonts/font. fontWidths adds the text "Hello", taps each entry in the font list and measures
 * that text each time. Collecting the widths in a set shows how many distinct widths the fonts
 * produced.
 */
package com.zendaren.master.mv.editor;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestStorage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.core.TextSticker;

import static org.robolectric.Shadows.shadowOf;

/** Photos the editor tests make. */
final class EditorPhotos {
    /** A plain blue 120x90 PNG in the app's cache folder. */
    static File bluePhoto(String name) throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Robolectric's MediaStore answers getBitmap with a blank 100x100 picture; this decodes the real file. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        /**
         * Takes effect only in tests that list this class among their shadows.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode; the stream is closed after
                // decoding either way.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The fonts of the backend's fonts.zip, where the app unpacks it. */
    static void downloadedFonts() throws IOException {
        // Storage is reset first so the font folder starts empty.
        TestStorage.reset();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Master MV/.fonts/font");
        dir.mkdirs();
        // A path relative to the test's working directory; if the folder is absent, listFiles
        // returns null and the loop throws.
        for (File font : new File("stubs/backend/data/android_stuff/BabyPhotoEditor/font/fonts/font").listFiles()) {
            Files.copy(font.toPath(), new File(dir, font.getName()).toPath());
        }
    }

    /** Adds a text, taps each font of the editor's list and gives the text's widths in them. */
    static Set<Float> fontWidths(Activity editor) {
        editor.findViewById(R.id.lltexteditor).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) editor.findViewById(R.id.edttext)).setText("Hello");
        TextSticker text = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker_view)).getCurrentSticker();
        RecyclerView fonts = editor.findViewById(R.id.RvFontlist);
        // The list gets a size and layout by hand so its items exist as children that can be
        // clicked.
        fonts.measure(600, 600);
        fonts.layout(0, 0, 600, 600);
        Set<Float> widths = new HashSet<>();
        // Assumes every item is laid out within 600x600, since getChildAt returns null past the
        // last child.
        for (int i = 0; i < fonts.getAdapter().getItemCount(); i++) {
            fonts.getChildAt(i).performClick();
            // Fonts giving equal widths collapse into one entry, so the set's size counts distinct
            // widths, not fonts.
            widths.add(text.textPaint.measureText("Hello"));
        }
        return widths;
    }
}
