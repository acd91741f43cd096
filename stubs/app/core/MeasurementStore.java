// Stand-in for Firebase Analytics (measurement)'s config store (outside code): config values per app id and flag name.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class MeasurementStore {
    private final Map<String, Map<String, String>> values = new HashMap<>();

    public synchronized String get(String appId, String name) {
        Map<String, String> app = values.get(appId);
        return app == null ? null : app.get(name);
    }
}
