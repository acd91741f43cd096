package app.core;

import android.os.Bundle;

import java.util.Objects;

/**
 * The task that represents a call to remove a conditional user property.
 */
public final class ClearUserPropertyTask extends BaseTask {
  public final String name;
  public final String origin;
  public final MeasurementHost measurement;
  public final Bundle params;

  /**
   * Instantiates a new task for removing a conditional user property.
   *
   * @param name name of the user property
   * @param origin origin of the user property
   * @param params params for the call
   */
  public ClearUserPropertyTask(
    MeasurementHost measurement, String name, String origin, Bundle params) {
    super(measurement, true);
    this.measurement = measurement;
    this.name = name;
    this.origin = origin;
    this.params = params;
  }

  @Override
  public final void runTask() {
    // service is read when the task runs, not when it is built. If it is null then, this throws
    // NullPointerException with "null reference" and nothing is cleared.
    Objects.requireNonNull(measurement.service, "null reference")
            .clearConditionalUserProperty(name, origin, params);
  }
}
