/*
 * Click handler that puts its stored text into the editor's tvText view and shows it, then hides
 * the Rvtext_list list, so choosing an item swaps the list for the chosen text.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import android.widget.TextView;

import com.zendaren.master.mv.R;

public class ItemClickListener implements View.OnClickListener {
    public final EditorCallbacks editor;
    public final String text;

    /** A quote of an editor's quote list. */
    public ItemClickListener(EditorCallbacks editor, String text) {
        this.editor = editor;
        this.text = text;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        TextView textView = this.editor.findViewById(R.id.tvText);
        textView.setText(this.text);
        textView.setVisibility(View.VISIBLE);
        // The list is hidden after the text is set, so only the chosen text stays visible.
        this.editor.findViewById(R.id.Rvtext_list).setVisibility(View.GONE);
    }
}
