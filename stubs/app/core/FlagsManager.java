// Stand-in for Play services flags (Phenotype)'s FlagsManager (outside code): only what FlagsPersistTask call.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONObject;

public class FlagsManager {
    public Context context;
    public Object lock;
    public SharedPreferences preferences;
    public Updater updater;
    public static JSONObject collectFlags(Object p0) { return null; }
}
