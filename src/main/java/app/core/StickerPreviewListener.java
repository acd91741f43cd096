/*
 * On a tap, the sticker at that position is fetched on a background thread as one or two picture
 * files in the app cache. The resulting paths go into StickerConfig's static fields on the UI
 * thread, and the face overlay is then asked to redraw. If either download fails, the
 * StickerConfig update is skipped and a toast is shown instead, so the previously chosen sticker
 * stays in effect.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;
import com.zendaren.master.mv.model.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * A tapped face sticker becomes the one the overlay draws on every face: its pictures are
 * downloaded to the cache folder, then StickerConfig names them.
 */
public class StickerPreviewListener implements RecyclerItemClickListener.OnItemClickListener {
    public final Activity_PhotoEditor activity;

    public StickerPreviewListener(Activity_PhotoEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView list, View view, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position < 0) {
            return;
        }
        // Assumes the list's adapter is a StickerAdapter.
        final Sticker sticker = ((StickerAdapter) list.getAdapter()).items.get(position);
        // Network I/O cannot run on the main thread, so both downloads happen here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Animal stickers have two pictures: "url" (ears) and "url1" (nose and mouth).
                    final String path = download(sticker.getUrl() != null ? sticker.getUrl() : sticker.getThumb(), sticker.getName());
                    // The second picture is fetched only when url1 is set. Its file name gets a _1
                    // suffix so it does not overwrite the first picture.
                    final String preview = sticker.getUrl1() == null ? null : download(sticker.getUrl1(), sticker.getName() + "_1");
                    // StickerConfig and the overlay are changed only on the UI thread, and only
                    // after every requested download has succeeded.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StickerConfig.path = path;
                            StickerConfig.previewPath = preview;
                            StickerConfig.name = sticker.getName();
                            StickerConfig.type = sticker.getType();
                            activity.faceOverlay.postInvalidate();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Sticker could not be loaded", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    public String download(String url, String name) throws Exception {
        // Files are named after the sticker, so choosing the same sticker again overwrites its
        // file. For example, the name cat gives face_cat.png.
        File file = new File(activity.getCacheDir(), "face_" + name + ".png");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies until read returns -1 at the end of the stream. try-with-resources closes
            // both streams even when the copy throws.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
