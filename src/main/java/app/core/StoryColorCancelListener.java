package app.core;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.zendaren.master.mv.activity.Story_Creating_Activity;

/** Cancel of the story's colour wheel: the colour button shows the selected text's colour again. */
public class StoryColorCancelListener implements DialogInterface.OnClickListener {
    public final Story_Creating_Activity activity;

    public StoryColorCancelListener(Story_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no text selected, the button falls back to black.
        int color = activity.selectedText != null ? activity.selectedText.getTextColor() : Color.BLACK;
        // MULTIPLY tints the icon; the same mode is used on confirm and while the wheel turns.
        activity.colorBtn.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
