/*
 * Lists font file names from the assets' fonts folder as "Abc" labels, each drawn in its own font.
 * A tap stores the name as selectedFont and rebinds every row, so only rows with that name get a
 * light grey background. It then passes the row's current position and the loaded Typeface to the
 * listener.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The story editor's font strip: each font of assets/fonts shows "Abc"; the chosen one is marked. */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FontSelectListener {
        void onSelectFontItem(int pos, Typeface typeface);
    }

    public final Context context;
    public final ArrayList<String> fontNames;
    public final FontSelectListener listener;
    /**
     * Empty until the first tap, so no row is highlighted at first.
     */
    public String selectedFont = "";

    public FontAdapter(Context context, ArrayList<String> fontNames, FontSelectListener listener) {
        this.context = context;
        this.fontNames = fontNames;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(18f);
        label.setText("Abc");
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final String name = fontNames.get(position);
        // The Typeface is loaded from assets on every bind, including each rebind after a
        // selection.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
        TextView label = (TextView) holder.itemView;
        label.setTypeface(typeface);
        label.setBackgroundColor(name.equals(selectedFont) ? Color.LTGRAY : Color.TRANSPARENT);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFont = name;
                notifyDataSetChanged();
                // getAdapterPosition is read at tap time because the position given to
                // onBindViewHolder can be stale by then.
                listener.onSelectFontItem(holder.getAdapterPosition(), typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }
}
