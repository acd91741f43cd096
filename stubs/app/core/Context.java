// Stand-in for Play services flags (Phenotype)'s Context (outside code): only what FlagsPersistTask call.
package app.core;

import android.content.ContentResolver;

public interface Context {
    ContentResolver getContentResolver();
    Preferences getSharedPreferences(String p0, int p1);
    Object getSystemService(String p0);
}
