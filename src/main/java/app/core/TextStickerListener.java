/*
 * Reacts to sticker operations in the editor: a double tap on a text sticker opens the text panel
 * filled with the sticker's text, a click on a drawable sticker opens the seek bar panel, and
 * deleting a sticker closes whichever panel is open. Other callbacks only log, and a redraw
 * request invalidates the sticker view.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.zendaren.master.mv.R;
import com.xiaopo.flying.sticker.StickerView;

public class TextStickerListener implements StickerView.OnStickerOperationListener {
    public static final String TAG = "StickerView";
    public final EditorCallbacks activity;

    public TextStickerListener(EditorCallbacks gallery) {
        this.activity = gallery;
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(TAG, "onDoubleTapped: double tap will be with two click");
        // Only text stickers open the editor; double taps on other sticker types are only logged.
        if (sticker instanceof TextSticker) {
            this.activity.findViewById(R.id.Rltextview).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.imgdone).setVisibility(View.GONE);
            crossfade(R.id.scrollView, R.id.txtscrollView);
            ((EditText) this.activity.findViewById(R.id.edttext)).setText(((TextSticker) sticker).text);
            this.activity.findViewById(R.id.llAddText).performClick();
        }
    }

    /** Hides the first tool row and slides the second one in. */
    public void crossfade(int outId, int inId) {
        this.activity.findViewById(outId).setVisibility(View.GONE);
        this.activity.slideUp(this.activity.findViewById(inId));
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        Log.d(TAG, "onStickerAdded");
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onStickerDeleted(Sticker sticker) {
        Log.d(TAG, "onStickerDeleted");
        // A visibility of 0 is View.VISIBLE, so this branch runs only while the text panel is
        // shown; the activity cast assumes the callbacks object is an Activity.
        if (this.activity.findViewById(R.id.Rltextview).getVisibility() == 0) {
            ((Activity) this.activity).onBackPressed();
            // If the text tool row is still visible after the back press, the rows are swapped
            // back and the done button shown again.
            if (this.activity.findViewById(R.id.txtscrollView).getVisibility() == 0) {
                crossfade(R.id.txtscrollView, R.id.scrollView);
                this.activity.findViewById(R.id.Rltextview).setVisibility(View.GONE);
                this.activity.findViewById(R.id.imgdone).setVisibility(View.VISIBLE);
            }
        }
        // An open seek bar panel is closed with a back press as well.
        if (this.activity.findViewById(R.id.llseekbar).getVisibility() == 0) {
            ((Activity) this.activity).onBackPressed();
        }
    }

    @Override
    public void onRedrawNeeded() {
        this.activity.findViewById(R.id.sticker_view).invalidate();
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        Log.d(TAG, "onStickerClicked");
        // Only drawable stickers bring up the seek bar panel; other views are hidden first so it
        // appears alone.
        if (sticker instanceof DrawableSticker) {
            View seekBarLayout = this.activity.findViewById(R.id.llseekbar);
            this.activity.hideallview(seekBarLayout);
            this.activity.slideUp(seekBarLayout);
        }
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Log.d(TAG, "onStickerTouchedDown");
    }
}
