/*
 * Sends a push message through the messaging service the manifest registers, then checks the
 * notification it posts or withholds. push builds the message intent, confirms it resolves to that
 * service, starts the service and waits for it to stop itself, and returns the notification
 * manager's shadow for inspection. One test gives a picture URL on the local backend and checks
 * the notification's text, picture and open-home intent. The other switches notifications off in
 * the session store and expects none.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.utils.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.core.SessionPrefs;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static ShadowNotificationManager push(String picture) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A device's push reaches the service that the manifest registers for the messaging event.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "123456")
                .putExtra("gcm.n.title", "New templates")
                .putExtra("gcm.n.body", "Diwali videos are here")
                .putExtra("picture", picture);
        // Fails early if the manifest stops routing this action to the service.
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(message, 0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message)
                .create().startCommand(0, 1).get();
        // The message is handled on the service's worker thread, which stops the service at the end.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessageWithAPictureBuildsANotificationThatOpensHome() throws Exception {
        BackendServer server = TestBackend.start();
        ShadowNotificationManager notifications = push(server.url() + "images/birthday.png");
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("New templates", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Diwali videos are here", n.extras.getString(Notification.EXTRA_TEXT));
        // The picture key shows the image was fetched and attached, backed by the request check
        // below.
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE));
        // The intent saved inside the notification's pending intent names the screen that a tap
        // opens.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Activity_Master_Main.class.getName(), open.getComponent().getClassName());
        assertTrue(server.requests.contains("GET /images/birthday.png"));
    }

    @Test
    public void noNotificationWhenTheUserSwitchedThemOff() throws Exception {
        new SessionPrefs(RuntimeEnvironment.getApplication()).setValue("notifications", "false");
        // The picture is left empty; only the switched-off setting matters in this case.
        assertEquals(0, push("").size());
    }
}
