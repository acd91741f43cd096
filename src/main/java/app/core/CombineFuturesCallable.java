/*
 * Waits on two futures and packs the first one's RequestInfo with the second one's json and meta
 * into a single CombinedResult.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Combines the results of two futures into one result. */
public final class CombineFuturesCallable implements Callable {
  public final ListenableFuture first;
  public final ListenableFuture second;

  public CombineFuturesCallable(
      ListenableFuture first, ListenableFuture second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Future first = this.first;
    Future second = this.second;
    // Each get() blocks until its future finishes; a failed future surfaces as ExecutionException,
    // and a result of the wrong type as ClassCastException.
    return new CombinedResult(
        (RequestInfo) first.get(), ((ResponsePayload) second.get()).json, ((ResponsePayload) second.get()).meta);
  }
}
