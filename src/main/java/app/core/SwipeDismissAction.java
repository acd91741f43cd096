/*
 * Accessibility action that dismisses a view as a swipe would, but only if the behavior allows it.
 * It slides the view one full width sideways, makes it invisible and tells the dismiss listener.
 */
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.atomic.AtomicInteger;

public class SwipeDismissAction implements AccessibilityCommand {
    public final DismissBehavior behavior;

    @Override // app.core.AccessibilityCommand
    public boolean perform(View view, AccessibilityCommand.Arguments arguments) {
        if (this.behavior.canSwipeDismissView(view)) {
            AtomicInteger atomicInteger = ViewCompatUtils.nextGeneratedId;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean layoutDirection = view.getLayoutDirection() == 1;

            int i = 0;
            int swipeDirection = this.behavior.swipeDirection;
            // Direction 0 under right-to-left, or 1 under left-to-right, moves the view left. For
            // example, a 300-pixel-wide RTL view with direction 0 is offset by -300; every other
            // combination moves it right.
            if ((swipeDirection == 0 && layoutDirection) || (swipeDirection == 1 && layoutDirection == false)) {
                i = 1;
            }

            int width = view.getWidth();
            if (i != 0) {
                width = -width;
            }
            ViewCompatUtils.offsetHorizontally(view, width);
            // Fading to zero alpha after the offset hides the view; returning true reports the
            // action as handled.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = this.behavior.listener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    public SwipeDismissAction(DismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}
