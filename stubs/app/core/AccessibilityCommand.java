// Stand-in for androidx's AccessibilityViewCommand as SwipeDismissAction names it (outside code): an accessibility action run on a view.
package app.core;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view, Arguments arguments);

    interface Arguments {
    }
}
