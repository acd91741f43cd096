package app.core;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * androidx's big-picture notification style under the app's name; its fields are applied when it
 * is handed to NotificationBuilder.setStyle.
 */
public class PictureStyle extends NotificationCompat.BigPictureStyle {
    /**
     * Plain fields with no setters: assigning one checks nothing.
     */
    public Bitmap picture;
    public CharSequence summaryText;
    public boolean hasSummary;
}
