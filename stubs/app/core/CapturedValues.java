// Stand-in for AndroidX's TransitionValues as TransitionGroup names it (outside code): one view's captured values and the transitions that captured them.
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CapturedValues {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<BaseTransition> targetedTransitions = new ArrayList<>();

    public CapturedValues(View view) { this.view = view; }
}
