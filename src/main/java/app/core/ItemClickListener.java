package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import com.zendaren.master.mv.activity.TextOnPhotoEditorSelect;

public class ItemClickListener implements View.OnClickListener {
    public final TextOnPhotoEditorSelect.TextListAdapter holder;
    public final int position;

    public ItemClickListener(TextOnPhotoEditorSelect.TextListAdapter textListAdapter, int i) {
        this.holder = textListAdapter;
        this.position = i;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // Shows the chosen text and hides the list; 8 is View.GONE.
        this.holder.editor.textView.setText(this.holder.texts[this.position]);
        this.holder.editor.textRecycler.setVisibility(8);
    }
}
