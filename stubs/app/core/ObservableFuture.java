// Stand-in for Guava's ListenableFuture (as ObservableFuture): the input future a transform reads.
package app.core;

import java.util.concurrent.Future;

/**
 * Guava's ListenableFuture also declares addListener; this one declares none.
 */
public interface ObservableFuture<T> extends Future<T> {
}
