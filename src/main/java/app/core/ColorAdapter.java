/*
 * Builds each swatch in code as a plain 40 dp square view, coloured from the array by position.
 * The screen passed as context must implement ColorSelectListener, because the constructor casts
 * it and the cast throws otherwise.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid of colour swatches of the add-text sheet; a tap hands the colour to the screen.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int[] colors;
    public final ColorSelectListener listener;

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    /** The context is the screen, which listens for the chosen colour. */
    public ColorAdapter(Context context, int[] colors) {
        this.colors = colors;
        this.listener = (ColorSelectListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // Converts 40 dp to pixels; at density 3 this is 120 px. The margins of 4 are raw pixels,
        // not dp.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        swatch.setLayoutParams(params);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands on the colour at the position captured when the row was bound.
                listener.onColorSelected(colors[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
