// Stand-in for AndroidX Transition's MTargets (outside code): only what TransitionGroup call.
package app.core;

import android.view.View;

public interface MTargets {
    void add(View p0);
    void remove(View p0);
}
