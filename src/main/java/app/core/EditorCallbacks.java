package app.core;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/**
 * What the four copies of the text editor (Activity_Snap_PhotoEditor, TextOnPhotoEditorGallry,
 * TextOnPhotoEditorSelect, TextOnPhotoEditorVideoCollage) offer their shared helpers. They share
 * the layout activity_camera_preview, so helpers find views by its ids.
 */
public interface EditorCallbacks {
    /** A filter thumbnail was tapped; position 0 is the unfiltered photo. */
    void onFilterSelected(BitmapFilter filter, int position);

    <T extends View> T findViewById(int id);

    /**
     * Shown when a tool is used with no sticker chosen. EditorSeekListener calls it instead of
     * applying the change.
     */
    void showSelectObjectToast();

    /** Gives the colour to what the chosen tool colours (text, background, shadow, border, layer). */
    void applyColor(int color);

    /** The last palette colour with the given alpha (0..255). */
    void applyColorAlpha(int alpha);

    /** Keeps the shadow offset and shows it with the current colour. */
    void setShadowOffset(int dx, int dy);

    /** The photo was laid out at width x height; source is what the filters work on. */
    void onImageMeasured(Bitmap source, int width, int height);

    /** Puts the filter thumbnails in the editor's strip. */
    void showThumbnails(List<ThumbnailItem> items);

    /**
     * Called by the shared helpers with a view of activity_camera_preview.
     */
    void hideallview(View view);

    void slideUp(View view);

    void slideDown(View view);
}
