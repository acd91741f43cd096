/*
 * Provides two shared executors. MAIN_EXECUTOR posts each runnable to a handler on the main
 * looper, so the runnable runs later on the UI thread. BACKGROUND_EXECUTOR is a FallbackExecutor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final Executor BACKGROUND_EXECUTOR = new FallbackExecutor();

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new LooperHandler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
