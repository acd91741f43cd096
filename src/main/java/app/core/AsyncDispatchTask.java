/*
 * Holds a dispatcher, a start and an end request, a start time and a force flag so that a dispatch
 * can be deferred and run later by whatever executes this Runnable.
 */
package app.core;

public final class AsyncDispatchTask implements Runnable {
  public final SessionOwner dispatcher;
  public final DispatchRequest startRequest;
  public final DispatchRequest endRequest;
  public final long startTime;
  public final boolean forceRun;

  public AsyncDispatchTask(SessionOwner dispatcher, DispatchRequest startRequest,
                           DispatchRequest endRequest, long startTime, boolean forceRun) {
    this.dispatcher = dispatcher;
    this.startRequest = startRequest;
    this.endRequest = endRequest;
    this.startTime = startTime;
    this.forceRun = forceRun;
  }

  @Override
  public final void run() {
    // Passes the stored values unchanged and in order, with null as the final argument.
    dispatcher.dispatch(startRequest, endRequest, startTime, forceRun, null);
  }
}
