/*
 * Attached to a DraggableTextView's reveal animator, it hides the view's cursor when the animation
 * ends. Cancelling an animator also calls onAnimationEnd, so a cancelled reveal hides the cursor
 * too.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the text's cursor once its reveal has ended. */
public class TextAnimatorListener extends AnimatorListenerAdapter {
    public final DraggableTextView view;

    public TextAnimatorListener(DraggableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.cursorView.setVisibility(View.GONE);
    }
}
