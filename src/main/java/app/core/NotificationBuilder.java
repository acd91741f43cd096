/*
 * Extends NotificationCompat.Builder so callers can set plain fields and a PictureStyle, then have
 * build() copy them onto the builder in one pass.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx's NotificationCompat.Builder under the app's name. The fields (content intent, info
 * text, number, and the icon and defaults of {@link #notification}) are applied by build().
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public PendingIntent contentIntent;
    public CharSequence infoText;
    public int number;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Passes through to the builder's protected length limit so other classes can trim text the
     * same way.
     */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    /**
     * Copies the style's picture into the androidx style before attaching it, and its summary only
     * when hasSummary is true, so those fields must be set before this call.
     */
    public NotificationBuilder setStyle(PictureStyle style) {
        style.bigPicture(style.picture);
        if (style.hasSummary) style.setSummaryText(style.summaryText);
        super.setStyle(style);
        return this;
    }

    /**
     * Fields are applied only here. Changes made after build() do not reach the returned
     * notification. Icon and defaults are read from the notification field.
     */
    @Override
    public Notification build() {
        setContentIntent(contentIntent);
        setContentInfo(infoText);
        setNumber(number);
        setSmallIcon(notification.icon);
        setDefaults(notification.defaults);
        return super.build();
    }
}
