/*
 * RecyclerView adapter that shows one label per font file path, each label drawn in the typeface
 * loaded from that path. The hosting Activity receives item clicks, and each bind attaches a new
 * click listener built from this adapter and the row's holder.
 */
package app.core;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;

import java.util.ArrayList;

public class FontStyleAdapter extends RecyclerView.Adapter {
    public ArrayList<String> fontPaths;
    public OnItemClickListener listener;

    public FontStyleAdapter(Activity context, ArrayList<String> fontPaths) {
        // Copies the paths into a fresh list, so later changes to the caller's list do not change
        // the rows.
        this.fontPaths = new ArrayList<>();
        for (String str : fontPaths) {
            this.fontPaths.add(str);
        }
        // The Activity must implement OnItemClickListener, otherwise this cast throws
        // ClassCastException.
        this.listener = (OnItemClickListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, 
        int viewType) {
        return new FontViewHolder(ViewUtils.inflate(parent, R.layout.adapter_font_style, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, 
        int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        // The typeface is read from the file on every bind, including when a recycled holder is
        // rebound.
        fontViewHolder.fontLabel.setTypeface(Typeface.createFromFile(this.fontPaths.get(position)));
        fontViewHolder.fontLabel.setOnClickListener(new FontClickListener(this, fontViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.fontPaths.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontLabel;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.fontLabel = itemView.findViewById(R.id.textView);
        }
    }
}
