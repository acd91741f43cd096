package app.core;

import android.content.DialogInterface;
import android.graphics.PorterDuff;

import com.zendaren.master.mv.activity.Story_Creating_Activity;

/** OK of the story's colour wheel: the colour goes to the selected text and the colour button. */
public class StoryColorConfirmListener implements ColorDialogPositiveListener.ColorConfirmListener {
    public final Story_Creating_Activity activity;

    public StoryColorConfirmListener(Story_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorConfirmed(DialogInterface dialog, int color) {
        // With no selected text the colour is dropped and the button is left as it was.
        if (activity.selectedText != null) {
            activity.selectedText.setTextColor(color);
            activity.colorBtn.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
