/*
 * Turns seek bar progress into a shadow offset and pushes it to the editor. Each band of ten steps
 * moves the offset along one diagonal, reaching zero at 10, 20 and 30.
 */
package app.core;

import android.widget.SeekBar;

public class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorCallbacks editor;

    public ShadowColorSeekListener(EditorCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int dx, dy;

        // Below 10 both axes go negative: progress 4 gives (-6, -6); from 11 to 19, 15 gives (-5,
        // 5); from 21 to 29, 25 gives (5, -5); above 30, 35 gives (5, 5).
        if (progress < 10){
            dx = progress - 10;
            dy = progress - 10;
        }
        else if (progress == 10 | progress == 20 | progress == 30){
            dx = 0;
            dy = 0;
        }
        else if (progress < 20 && progress > 10){
            dx = 10 - progress;
            dy = progress -10;
        }
        else if (progress < 30 && progress > 20){
            dx = progress - 20;
            dy = 20 - progress;
        }
        else {
            dx = progress - 30;
            dy = progress - 30;
        }

        // Runs on every change, whether or not the user made it.
        editor.setShadowOffset(dx, dy);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
