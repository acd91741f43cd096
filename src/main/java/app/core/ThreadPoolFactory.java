/*
 * Builds a fixed-size pool for given ThreadFactory, returned unconfigurable so callers cannot
 * resize it.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolFactory {
    public ThreadPoolFactory(ExecutorModule module) {
    }

    public final ExecutorService createFixedPool(int i, ThreadFactory threadFactory) {
        // Core and maximum are both i with unbounded queue, so extra tasks wait; i below 1 throws.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Idle threads exit after 60 seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
