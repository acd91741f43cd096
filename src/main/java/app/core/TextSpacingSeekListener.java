/*
 * Turns a seek bar position into a shadow offset on the text editor, then reapplies the editor's
 * current text color. Below 10 the shadow moves diagonally on both axes; from 10 upward the bar
 * walks through bands of ten, each pointing a different way, and positions 10, 20 and 30 centre
 * the shadow.
 */
package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.TextOnPhotoEditorSelect;

public class TextSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextOnPhotoEditorSelect editor;

    public TextSpacingSeekListener(TextOnPhotoEditorSelect editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Examples: 5 gives (-5,-5), 15 gives (-5,5), 25 gives (5,-5), 35 gives (5,5), and 10, 20
        // or 30 give (0,0).
        if(progress >= 10) {
            if (progress == 10 || progress == 20 || progress == 30) {
                editor.shadowDx = 0;
                editor.shadowDy = 0;
            } else if (progress < 20 && progress > 10) {
                editor.shadowDx = 10 - progress;
                editor.shadowDy = progress - 10;
            } else if (progress < 30 && progress > 20) {
                editor.shadowDx = progress - 20;
                editor.shadowDy = 20 - progress;
            } else {
                editor.shadowDx = progress - 30;
                editor.shadowDy = progress - 30;
            }
        }
        else{
            editor.shadowDx = progress - 10;
            editor.shadowDy = progress - 10;
        }
        editor.applyColor(editor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
