// Stand-in for a library's BarAnimationRunnable (outside code): only what BottomBarAnimationListener call.
package app.core;

import androidx.appcompat.widget.ActionMenuView;
import com.google.android.material.bottomappbar.BottomAppBar;

public class BarAnimationRunnable implements Runnable {
    public BarAnimationRunnable() { }
    public BarAnimationRunnable(BottomAppBar p0, ActionMenuView p1, int p2, boolean p3) { }
    public void run() {}
}
