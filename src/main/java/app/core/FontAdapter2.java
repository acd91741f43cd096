/*
 * Shows a list of font file paths as "Abc" labels, each drawn with the typeface read from its
 * path, and reports the position of a tapped row to the editor that created the adapter.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/** The editors' font list: "Abc" written in each font file; a tap tells the editor the index. */
public class FontAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FontListener {
        void onFontSelected(int position);
    }

    public final FontListener listener;
    public final ArrayList<String> fontPaths;

    /** The context must be the editor, which listens for the taps. */
    public FontAdapter2(Context context, ArrayList<String> fontPaths) {
        // The listener comes from casting the context, so a context that does not implement
        // FontListener throws ClassCastException here.
        this.listener = (FontListener) context;
        this.fontPaths = fontPaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(18f);
        label.setText("Abc");
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String path = fontPaths.get(position);
        // A path that is not an existing regular file is skipped, so Typeface.createFromFile is
        // never called on it.
        if (new File(path).isFile()) {
            ((TextView) holder.itemView).setTypeface(Typeface.createFromFile(path));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position at tap time is reported, not the one from binding.
                listener.onFontSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }
}
