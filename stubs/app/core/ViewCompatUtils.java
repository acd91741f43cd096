// Stand-in for a library's ViewCompatUtils (outside code): only what SwipeDismissAction call.
package app.core;

import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewCompatUtils {
    public static AtomicInteger nextGeneratedId;
    public static void offsetHorizontally(View p0, int p1) {}
}
