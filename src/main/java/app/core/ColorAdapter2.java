/*
 * Builds each swatch in code as a 36 dp square view coloured from the array. Taps report the
 * holder's index into the array rather than the colour value.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The editors' palette: one swatch per colour; a tap tells the editor the colour's index. */
public class ColorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ColorListener {
        void onColorSelected(int position);
    }

    public final ColorListener listener;
    public final int[] colors;

    /** The context must be the editor, which listens for the taps. */
    public ColorAdapter2(Context context, int[] colors) {
        // The cast throws ClassCastException when the context does not implement ColorListener.
        this.listener = (ColorListener) context;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 36 dp to pixels, for example 72 px at density 2.
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        swatch.setLayoutParams(params);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows moved rows; it is -1
                // (NO_POSITION) if the row is no longer bound.
                listener.onColorSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
