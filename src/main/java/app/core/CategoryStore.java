package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendaren.master.mv.model.modelclass;

import java.util.ArrayList;

/** The texts the user wrote in the editors, kept as categories in the app's preferences. */
public class CategoryStore {
    private static final String PREFS = "editor_categories";
    private static final String KEY = "categories";

    /** The stored categories, or null when none was ever stored. */
    public ArrayList<modelclass> getCategories(Context context) {
        // Null when the key was never written.
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds modelclass objects and not generic
        // maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<modelclass>>() {
        }.getType());
    }

    public void saveCategory(Context context, modelclass category) {
        // The whole list is read again, extended and written back as one JSON string. There is no
        // duplicate check, so the same category saved twice is stored twice.
        ArrayList<modelclass> all = getCategories(context);
        if (all == null) {
            all = new ArrayList<>();
        }
        all.add(category);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // apply() writes in the background, but the preferences in memory change at once, so the
        // next getCategories sees the new entry.
        editor.putString(KEY, new Gson().toJson(all)).apply();
    }
}
