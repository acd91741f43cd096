/*
 * A failure thrown while logging or calling startWork goes to the result as an exception.
 */
package app.core;

/**
 * Starts the wrapped worker and hands its future over to the result.
 */
public class WorkerRunnable implements Runnable {

  public final WorkerWrapper worker;
  public final ResultFuture result;

  public WorkerRunnable(WorkerWrapper worker, ResultFuture result) {
    this.worker = worker;
    this.result = result;
  }

  @Override
  public void run() {
    try {
      Logger.getInstance().verbose(WorkerWrapper.TAG, String.format("Starting work for %s", worker.workSpec.workerClassName));
      // The future is stored on the worker before it is linked to the result, so the worker holds
      // it from then on.
      worker.innerFuture = worker.listenableWorker.startWork();
      result.setFuture(worker.innerFuture);
    } catch (Throwable e) {
      result.setException(e);
    }
  }

}
