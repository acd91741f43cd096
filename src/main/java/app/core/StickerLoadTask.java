/*
 * Runs after a sticker picture has been downloaded for an editor reached through EditorCallbacks.
 * It hides pg_stiker, decodes the given file and adds the picture to the editor's sticker view as
 * a DrawableSticker. A null or undecodable file only gives a toast. The editor must also be an
 * Activity, because it is cast to one for the toast and for its resources.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;

import java.io.File;

/** Puts a downloaded sticker picture on an editor's sticker view and hides the progress bar. */
public class StickerLoadTask implements Runnable {
    public final EditorCallbacks editor;
    public final File file;

    public StickerLoadTask(EditorCallbacks editor, File file) {
        this.editor = editor;
        this.file = file;
    }

    @Override
    public void run() {
        // The bar is hidden before decoding, so the failure path leaves no spinner behind.
        editor.findViewById(R.id.pg_stiker).setVisibility(View.GONE);
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            Toast.makeText((Activity) editor, "Sticker could not be loaded", Toast.LENGTH_SHORT).show();
            return;
        }
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        // Passing the resources gives the BitmapDrawable the screen's density, so the sticker is
        // sized for the display.
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(((Activity) editor).getResources(), bitmap)));
    }
}
