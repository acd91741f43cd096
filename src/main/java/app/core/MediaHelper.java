package app.core;

import android.content.Context;

/**
 * The context the photo picker scans new media files with.
 */
public class MediaHelper {
    public final Context context;

    public MediaHelper(Context context) {
        // Keeps a reference, so an activity passed here lives as long as this helper.
        this.context = context;
    }
}
