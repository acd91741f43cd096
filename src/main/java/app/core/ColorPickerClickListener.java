package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class ColorPickerClickListener implements View.OnClickListener {
    public final int index;
    public final ColorPickerAdapter owner;

    @Override
    public void onClick(View view) {
        ColorPickerAdapter.ColorSelectListener listener = this.owner.colorSelectListener;
        if (listener != null) {
            if (this.index == 0) {
                // The chooser item: pick one of the colours from a list
                final int[] colors = this.owner.colors;
                String[] names = new String[colors.length];
                for (int i = 0; i < colors.length; i++) {
                    names[i] = String.format("#%06X", colors[i] & 0xFFFFFF);
                }
                final ColorPickerAdapter.ColorSelectListener chooser = listener;
                new AlertDialog.Builder(this.owner.context).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooser.onColorSelected(colors[which]);
                    }
                }).show();
            } else {
                listener.onColorSelected(this.owner.colors[this.index - 1]);
            }
        }
    }

    public ColorPickerClickListener(ColorPickerAdapter color_picker_adapter, int i) {
        this.owner = color_picker_adapter;
        this.index = i;
    }
}
