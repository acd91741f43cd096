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
        if (editor.toolLayout.getVisibility() == 0) {
            editor.toolLayout.setVisibility(8);
        } else {
            if (editor.toolLayout.getVisibility() != 8) {
                return;
            }
            editor.toolLayout.setVisibility(0);
        }
        editor.stickerListLayout.setVisibility(8);
        editor.animalStickerLayout.setVisibility(8);
    }
}
