package app.core;

import android.view.View;

/** Posted after a new text or font: lays the text out again around its centre and shows it. */
public class RefreshTextTask implements Runnable {
    public final DraggableTextView view;

    public RefreshTextTask(DraggableTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Re-applying the view's own size makes it lay the text out again.
        view.setTextSize(view.getTextSize());
        view.textView.setVisibility(View.VISIBLE);
    }
}
