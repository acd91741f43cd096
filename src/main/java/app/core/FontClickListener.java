package app.core;

import android.view.View;

/**
 * A font of the add-text sheet tapped: the screen gets its position in the font list.
 */
public class FontClickListener implements View.OnClickListener {
    public final FontStyleAdapter adapter;
    public final FontStyleAdapter.FontViewHolder holder;

    public FontClickListener(FontStyleAdapter adapter, FontStyleAdapter.FontViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read on each tap, so the position follows rows that moved after binding.
        adapter.listener.onItemClick(view, holder.getAdapterPosition());
    }
}
