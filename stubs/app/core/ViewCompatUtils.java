// Stand-in for androidx's ViewCompat as SwipeDismissAction names it (outside code): the generated-id counter and the horizontal offset.
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewCompatUtils {
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    public static void offsetHorizontally(View view, int offset) { ViewCompat.offsetLeftAndRight(view, offset); }
}
