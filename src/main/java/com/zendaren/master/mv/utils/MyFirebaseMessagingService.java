/*
 * Turns an incoming push message into a system notification unless the "status_app" preferences
 * hold the string "false" under "notifications". When the message lacks notification content or a
 * data map, it builds them from the raw bundle. The data's "picture" value goes into the launch
 * intent for the main activity, and when that value is non-empty it is downloaded on the calling
 * thread and shown as a big picture. Every notification is posted with id 0 on the "default"
 * channel, which is created first on API 26 and up.
 */
package com.zendaren.master.mv.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import app.core.CompactMap;
import app.core.NotificationPayload;
import app.core.PushMessage;
import app.core.PictureStyle;
import app.core.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Counts messages shown by this service instance and starts again at 0 whenever a new instance
     * is made.
     */
    public int count = 0;
    @Override
    public void onMessageReceived(PushMessage message) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("status_app", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        // A missing key yields "", which is not "false", so notifications are on by default; only
        // the exact string "false" turns them off.
        String notification_status=pref.contains("notifications") ? pref.getString("notifications", null) : "";
        if (!notification_status.equals("false")){
        // Content comes from the bundle only when the message has none; a message with neither
        // returns below without posting anything.
        if (message.notification == null && NotificationPayload.hasNotification(message.bundle)) {
            message.notification = new PushMessage.Content(new NotificationPayload(message.bundle), null);
        }
        PushMessage.Content notification = message.notification;
        if (notification == null) {
            return;
        }
        // Copies only String values, dropping keys that start with "google." or "gcm." and the
        // keys from, message_type and collapse_key. For example, a bundle with from, gcm.n.e and
        // picture yields a map holding only picture.
        if (message.data == null) {
            Bundle bundle = message.bundle;
            CompactMap<String, String> arrayMap = new CompactMap<>();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj instanceof String) {
                    String str = (String) obj;
                    if (!((key.startsWith("google.") || key.startsWith("gcm.")) || key.equals("from") || key.equals("message_type") || key.equals("collapse_key"))) {
                        arrayMap.put(key, str);
                    }
                }
            }
            message.data = arrayMap;
        }
        Map<String, String> dataSet = message.data;
        Log.d("FROM",message.bundle.getString("from"));
        Bundle bundle=new Bundle();
        bundle.putString("picture", dataSet.get("picture"));

        Intent intent = new Intent(this, Activity_Master_Main.class);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each new
        // notification replaces the picture extra that earlier ones carry.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationBuilder builder = new NotificationBuilder(this,"default");
        // notification is not null here; messages whose message and bundle held no
        // notification content have already returned above.
        builder.setTitle(notification.title);
        builder.setText(notification.body);
        builder.setAutoCancel(true);
        builder.setSound( RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.contentIntent = (pendingIntent);
        builder .infoText = (NotificationBuilder.limitText("Hello"));
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_stat_noti));
        builder.setLights(Color.RED, 1000, 300);
        builder.notification.defaults = Notification.DEFAULT_VIBRATE;
        // Pre-increment, so the first message shows 1.
        builder.number = ++count;
        builder.notification.icon = R.drawable.ic_stat_noti;
        try {
            String picture_url = dataSet.get("picture");
            // A null or empty value skips the download; a malformed URL or network error raises an
            // IOException, which is printed, and the notification still posts without the picture.
            if ((picture_url != null) && (!"".equals(picture_url))) {
                URL url = new URL(picture_url);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                PictureStyle bigPictureStyle = new PictureStyle();
                bigPictureStyle.picture = (bigPicture);
                bigPictureStyle.summaryText = (NotificationBuilder.limitText(notification.body));
                bigPictureStyle.hasSummary = (true);
                builder.setStyle(bigPictureStyle);
            }
        } catch(IOException e) {
            e.printStackTrace();
        }
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id "default" matches the one given to NotificationBuilder, and the channel
        // must exist before notify for the notification to post on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default", "FCM", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 means each notification replaces the one shown before it.
        notificationManager.notify(0, builder.build());
    }}
}
