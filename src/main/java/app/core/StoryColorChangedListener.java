package app.core;

import android.graphics.PorterDuff;

import com.zendaren.master.mv.activity.Story_Creating_Activity;

/** While the story's colour wheel turns, the colour button shows the colour. */
public class StoryColorChangedListener implements ColorWheelView.OnColorChangedListener {
    public final Story_Creating_Activity activity;

    public StoryColorChangedListener(Story_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        // This only previews the colour on the button; the text changes only when OK is tapped.
        activity.colorBtn.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
