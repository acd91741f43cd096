/*
 * Turns the seek bar's progress into a colour by linear interpolation between the first and last
 * colours of the gradient drawn as layer 0 of its progress drawable. It passes the result to the
 * editor's applyColor on every change, whether from the user or from code.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.SeekBar;

/**
 * Colour bar: its track is a gradient from the picked palette colour to white (onColorSelected
 * sets it); the thumb's place along it gives the colour applied.
 */
public class ColorBarSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorCallbacks host;

    public ColorBarSeekListener(EditorCallbacks host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Black-to-white fallback, used when the drawable is not that layered gradient or holds
        // fewer than two colours.
        int[] colors = {Color.BLACK, Color.WHITE};
        try {
            int[] set = ((GradientDrawable) ((LayerDrawable) seekBar.getProgressDrawable()).getDrawable(0)).getColors();
            if (set != null && set.length >= 2) {
                colors = set;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // For example, progress 50 of max 100 gives t = 0.5, so red going from 0 to 255 yields
        // 127.5, which is truncated to 127.
        float t = seekBar.getMax() > 0 ? progress / (float) seekBar.getMax() : 0f;
        int a = colors[0], b = colors[colors.length - 1];
        host.applyColor(Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
