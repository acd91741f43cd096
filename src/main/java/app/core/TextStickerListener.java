package app.core;

import android.annotation.SuppressLint;
import android.util.Log;

import com.zendaren.master.mv.activity.TextOnPhotoEditorGallry;
import com.xiaopo.flying.sticker.StickerView;

public class TextStickerListener implements StickerView.a {
    public final TextOnPhotoEditorGallry activity;

    public TextStickerListener(TextOnPhotoEditorGallry gallery) {
        this.activity = gallery;
    }

    /**
     * Double-tapping a text sticker opens the text panel with that sticker's text loaded for
     * editing. Visibility 0 is VISIBLE and 8 is GONE.
     */
    @Override
    public void b(Sticker sticker) {
        Log.d(this.activity.editMode, "onDoubleTapped: double tap will be with two click");
        if (sticker instanceof TextSticker) {
            this.activity.resetAlpha();
            this.activity.textViewLayout.setVisibility(0);
            this.activity.mainToolsLayout.setVisibility(8);
            TextOnPhotoEditorGallry editor = this.activity;
            editor.crossfade(editor.scrollView, editor.textOptionsLayout);
            this.activity.editText.setText(((TextSticker) sticker).text);
            this.activity.addTextLayout.performClick();
        }
    }

    @Override
    public void a(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerDragFinished");
    }

    @Override
    public void c(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerFlipped");
    }

    @Override
    public void d(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerAdded");
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void e(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerDeleted");
        if (this.activity.textViewLayout.getVisibility() == 0) {
            this.activity.onBackPressed();
            if (this.activity.textOptionsLayout.getVisibility() == 0) {
                TextOnPhotoEditorGallry editor = this.activity;
                editor.crossfade(editor.textOptionsLayout, editor.scrollView);
                this.activity.textViewLayout.setVisibility(8);
                this.activity.mainToolsLayout.setVisibility(0);
            }
        }
        if (this.activity.seekBarLayout.getVisibility() == 0) {
            this.activity.onBackPressed();
        }
    }

    @Override
    public void f() {
        this.activity.stickerView.invalidate();
    }

    @Override
    public void g(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerZoomFinished");
    }

    /**
     * Clicking an image sticker hides the other panels and slides up the seek bar for it.
     */
    @Override
    public void h(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerClicked");
        if (sticker instanceof DrawableSticker) {
            TextOnPhotoEditorGallry editor = this.activity;
            editor.hideallview(editor.seekBarLayout);
            TextOnPhotoEditorGallry editor2 = this.activity;
            editor2.slideUp(editor2.seekBarLayout);
        }
    }

    @Override
    public void i(Sticker sticker) {
        Log.d(this.activity.editMode, "onStickerTouchedDown");
    }
}
