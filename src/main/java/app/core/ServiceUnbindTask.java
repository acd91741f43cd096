/*
 * Runnable that, when run, reports that the given component was disconnected, passing it to the
 * client held by a service connection handler.
 */
package app.core;

import android.content.ComponentName;

public final class ServiceUnbindTask implements Runnable {
  public final ServiceConnectionHandler owner;
  public final ComponentName componentName;

  public ServiceUnbindTask(ServiceConnectionHandler owner, ComponentName componentName) {
    this.owner = owner;
    this.componentName = componentName;
  }

  @Override
  public final void run() {
    // owner.client is read when the task runs, so the client current at that moment is used.
    ServiceClient.handleDisconnect(owner.client, componentName);
  }
}
