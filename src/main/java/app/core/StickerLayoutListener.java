/*
 * On click, switches the photo editor's tool layout between visible and gone and hides both
 * sticker lists.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;

public class StickerLayoutListener implements View.OnClickListener {
    public final Activity_PhotoEditor editor;

    public StickerLayoutListener(Activity_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (editor.toolLayout.getVisibility() == 0) {
            editor.toolLayout.setVisibility(View.GONE);
        } else {
            // An INVISIBLE layout is left as is, and the sticker lists are not touched.
            if (editor.toolLayout.getVisibility() != 8) {
                return;
            }
            editor.toolLayout.setVisibility(View.VISIBLE);
        }
        // Runs after either switch, so both sticker lists always end up hidden.
        editor.stickerListLayout.setVisibility(View.GONE);
        editor.animalStickerLayout.setVisibility(View.GONE);
    }
}
