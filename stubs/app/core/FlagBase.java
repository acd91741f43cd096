// Stand-in for Play services flags (Phenotype)'s FlagBase (outside code): only what BooleanFlag, CacheClient, FlagEvaluator, SchedulerFactory call.
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public abstract class FlagBase<T> {
    public Object readFromBundle(Bundle p0) { return null; }
    public Object readFromJson(JSONObject p0) { return null; }
    public Object readFromPrefs(SharedPreferences p0) { return null; }
    public void writeToEditor(SharedPreferences.Editor p0, Object p1) {}
}
