/*
 * Animator listener that, unless the animation was cancelled, checks the bar's H value and, if it
 * is non-zero, resets it to 0, clears the bar's menu and passes the old value to n. It then builds
 * a BarAnimationRunnable from the stored bar, menu view, offset and flag, posting it to the menu
 * view when H was non-zero and running it at once otherwise.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuOffset;
    public final boolean animate;
    /**
     * Set on cancel because Animator still delivers onAnimationEnd after a cancel, and the end
     * work must then be skipped.
     */
    public boolean cancelled;

    public BottomBarAnimationListener(
            BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuOffset = offset;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Captured before H is reset below, since reading it after the reset would always give
            // false.
            boolean shouldAnimate = bottomAppBar.H != 0;
            int fabAnimationMode = bottomAppBar.H;
            if (fabAnimationMode != 0) {
                bottomAppBar.H = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(fabAnimationMode);
            }
            BarAnimationRunnable animationTask = new BarAnimationRunnable(bottomAppBar, menuView, menuOffset, animate);
            // Posting defers the runnable to the menu view's message queue rather than running it
            // inside this callback.
            if (shouldAnimate) {
                menuView.post(animationTask);
            } else {
                animationTask.run();
            }
        }
    }
}
