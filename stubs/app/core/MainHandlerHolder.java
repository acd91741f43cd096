// Stand-in for the Mobile Ads SDK's holder of the main-thread Handler.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
