/*
 * One listener is made per list entry and carries that entry's type, drawable resource and
 * position. Type 2 shows the imgadd view and sets or clears its foreground. Every other type works
 * on the sticker view's current sticker, which must be a TextSticker. It sets or removes a
 * repeating bitmap shader on that sticker's text paint, re-measures and redraws.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;

/**
 * A tap in an editor's frame list (type 2: the frame drawn over the photo) or texture list
 * (type 3: the picture the chosen text is painted with). Entry 0 of both lists is "none".
 */
public class ShapeClickListener implements View.OnClickListener {
    public final EditorCallbacks editor;
    public final int type;
    public final int resId;
    public final int position;

    public ShapeClickListener(EditorCallbacks editor, int type, int resId, int position) {
        this.editor = editor;
        this.type = type;
        this.resId = resId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) {
            View frame = editor.findViewById(R.id.imgadd);
            frame.setVisibility(View.VISIBLE);
            // Position 0 clears the foreground, so resId is never read for the "none" entry.
            frame.setForeground(position == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId));
            return;
        }
        StickerView stickerView = editor.findViewById(R.id.sticker_view);
        // instanceof is false for null too, so with no sticker chosen, or with a picture sticker
        // chosen, the user gets the select-object toast and nothing changes.
        if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
            editor.showSelectObjectToast();
            return;
        }
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
        Bitmap pattern = position == 0 ? null : BitmapFactory.decodeResource(view.getResources(), resId);
        // A null shader makes the text draw in the paint's plain colour again. REPEAT on both axes
        // tiles the picture across the whole text, however large it is.
        sticker.textPaint.setShader(pattern == null ? null : new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // The text is re-measured after the paint change, as StickerColorListener also does after
        // setting a colour.
        sticker.resizeText();
        stickerView.invalidate();
    }
}
