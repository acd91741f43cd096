// Stand-in for material's SwipeDismissBehavior as SwipeDismissAction reads it (outside code): the same behaviour, with the swipe direction and listener it was given readable (material keeps them package-private).
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class DismissBehavior<V extends View> extends SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public OnDismissListener listener;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }

    @Override
    public void setListener(OnDismissListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
