package app.core;

import android.view.View;

import com.zendaren.master.mv.R;

/** A tap on an editor's free text opens the quote list (or closes it). */
public class TextViewClickListener implements View.OnClickListener {
    public final EditorCallbacks editor;

    public TextViewClickListener(EditorCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        View quotes = editor.findViewById(R.id.Rvtext_list);
        // A second tap on the text closes the list again.
        if (quotes.getVisibility() == View.VISIBLE) {
            editor.slideDown(quotes);
        } else {
            // Other panels close first, so only the quote list shows.
            editor.hideallview(view);
            editor.slideUp(quotes);
        }
    }
}
