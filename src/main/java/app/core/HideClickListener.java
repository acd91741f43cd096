package app.core;

import android.view.View;

/** Hides a panel of the face-sticker camera. */
public class HideClickListener implements View.OnClickListener {
    public final View panel;

    public HideClickListener(View panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // GONE, not INVISIBLE, so the panel takes no space in the layout.
        panel.setVisibility(View.GONE);
    }
}
