// Stand-in for Google Mobile Ads SDK's flag base (zzbjd-like): a keyed flag with a default, read from JSON, preferences or a bundle.
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public abstract class FlagBase<T> implements Flag<T> {
    public final int source;
    public final String key;
    public final T defaultValue;

    public FlagBase(int source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public T getDefaultValue() {
        return defaultValue;
    }

    public abstract Object readFromBundle(Bundle bundle);
    public abstract Object readFromJson(JSONObject json);
    public abstract Object readFromPrefs(SharedPreferences prefs);
    public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);
}
