/*
 * Boolean flag that reads its value from JSON, shared preferences or a bundle, falling back to its
 * default when the entry is absent, and writes it to a preferences editor.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends FlagBase {
    public BooleanFlag(int i, String str, Boolean bool) {
        super(i, str, bool);
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        // The value must be a Boolean; another type throws ClassCastException and null throws on
        // unboxing.
        editor.putBoolean(this.key, (Boolean) value);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optBoolean(this.key, (Boolean) this.defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(this.key, (Boolean) this.defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundles use the key with the com.google.android.gms.ads.flag. prefix, and containsKey is
        // checked first so an absent entry yields the default rather than false.
        return bundle.containsKey("com.google.android.gms.ads.flag." + this.key)
                ? bundle.getBoolean("com.google.android.gms.ads.flag." + this.key)
                : (Boolean) this.defaultValue;
    }
}
