// Stand-in for Guava's Futures.getDone (as FutureResults): the value of a future that is done.
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureResults {
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
