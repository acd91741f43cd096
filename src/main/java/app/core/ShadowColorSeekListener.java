package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.Activity_Snap_PhotoEditor;

public class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_Snap_PhotoEditor editor;

    public ShadowColorSeekListener(Activity_Snap_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (progress < 10){
            editor.shadowDx = progress - 10;
            editor.shadowDy = progress - 10;
        }
        else if (progress == 10 | progress == 20 | progress == 30){
            editor.shadowDx = 0;
            editor.shadowDy = 0;
        }
        else if (progress < 20 && progress > 10){
            editor.shadowDx = 10 - progress;
            editor.shadowDy = progress -10;
        }
        else if (progress < 30 && progress > 20){
            editor.shadowDx = progress - 20;
            editor.shadowDy = 20 - progress;
        }
        else {
            editor.shadowDx = progress - 30;
            editor.shadowDy = progress - 30;
        }

        editor.applyColorToSticker(editor.selectedColor);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
