// Stand-in for Firebase Analytics' measurement service binder (IAppMeasurementDynamiteService): the calls the tasks make on it.
package app.core;

import android.os.Bundle;

public interface MeasurementDynamiteService {
    void clearConditionalUserProperty(String name, String origin, Bundle params);
}
