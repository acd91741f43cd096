// Stand-in for Play services flags (Phenotype)'s Updater (outside code): only what FlagsPersistTask call.
package app.core;

import org.json.JSONObject;

public interface Updater {
    Object update(JSONObject p0);
}
