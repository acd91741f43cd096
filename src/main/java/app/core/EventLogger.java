/*
 * Queues events for logging: each logEvent call wraps category, action and label in a LogTask and
 * hands it to the backend's executor.
 */
package app.core;

import java.util.Objects;

public class EventLogger {
  public final MeasurementHost backend;

  public void logEvent(String cat, String action, Object label) {
    MeasurementHost backend = this.backend;
    // A null backend throws here, before any task is created.
    Objects.requireNonNull(backend);
    final LogTask task = new LogTask(backend, cat, action, label, true);
    backend.executor.execute(task);
  }

  public EventLogger(MeasurementHost backend) {
    this.backend = backend;
  }
}
