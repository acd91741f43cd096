package app.core;

import android.widget.SeekBar;

/** Transparency bar: the last palette colour again with progress as its alpha. */
public class TransparentSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorCallbacks host;

    public TransparentSeekListener(EditorCallbacks host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Capped at 255, the top of a colour's alpha byte, so a bar with a larger max still gives
        // a valid alpha.
        host.applyColorAlpha(Math.min(255, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
