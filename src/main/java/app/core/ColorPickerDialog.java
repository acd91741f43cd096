/*
 * Builds an AlertDialog around a six-column grid that shows the shared palette as 40 dp squares.
 * Tapping a square passes its colour to the listener and dismisses the dialog. The caller shows
 * the dialog through the public dialog field.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/** A dialog with a grid of colour swatches; a tap hands the colour to the listener and closes it. */
public class ColorPickerDialog {
    public interface OnColorListener {
        void onColorPicked(int color);
    }

    public final AlertDialog dialog;

    public ColorPickerDialog(final Context context, int initialColor, final OnColorListener listener) {
        final int[] colors = ColorPalette.colors;
        // Swatch side in pixels; at density 2.5 it is 100 px.
        final int swatch = (int) (40 * context.getResources().getDisplayMetrics().density);
        GridView grid = new GridView(context);
        grid.setNumColumns(6);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return colors.length;
            }

            @Override
            public Object getItem(int position) {
                return colors[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new ImageView is built on each call instead of reusing convertView; the
                // 18-colour palette fills three rows.
                ImageView view = new ImageView(context);
                view.setLayoutParams(new GridView.LayoutParams(swatch, swatch));
                view.setBackgroundColor(colors[position]);
                return view;
            }
        });
        // The dialog is created before the item listener is attached because that listener
        // dismisses it through this field.
        dialog = new AlertDialog.Builder(context).setTitle("Colour").setView(grid).create();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before the dismiss, so it is called while the dialog is still
                // open.
                listener.onColorPicked(colors[position]);
                dialog.dismiss();
            }
        });
    }
}
