/*
 * Calls PushNotificationService.onMessageReceived directly with hand-built RemoteMessages and
 * reads what reached the shadow notification manager. A message with a notification payload is
 * posted only once POST_NOTIFICATIONS is granted. The posted notification uses the body as its
 * text and the sender as its title, and has a small icon and a channel that exists. A message
 * carrying only data posts nothing.
 */
package com.example.gpsapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.example.gpsapp.utils.PushNotificationService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** An FCM message with a notification payload becomes a local notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow wraps the app's own notification manager, so its counts include every
     * notification the service posts during the test.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /** A message as FCM delivers it: "gcm.n.e" marks a notification payload. */
    private static RemoteMessage notificationMessage(String body) {
        // Keys are the ones FCM delivers: "from" is the sender and "gcm.n.body" is the
        // notification body.
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-1");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationPayloadIsPostedOnlyWithThePermission() {
        // setupService creates the service and runs its onCreate before messages arrive.
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        // The denied case comes first on the same service instance, so the single notification
        // counted later comes only from the granted call.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(notificationMessage("Denied"));
        assertEquals(0, notifications.size());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(notificationMessage("Hello"));
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Hello", shadowOf(posted).getContentText().toString());
        // The payload carries no title, so the sender id is expected as the title.
        assertEquals("sender-1", shadowOf(posted).getContentTitle().toString());
        // what a device needs to show it (Android 8+ drops a notification without a channel, and
        // rejects one without a small icon)
        assertNotNull(posted.getSmallIcon());
        // getNotificationChannel gives null for an id that was never created, so this proves the
        // service registers the channel it posts to.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // The permission is granted first, so an empty result can only come from the message
        // lacking a notification payload.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PushNotificationService service = Robolectric.setupService(PushNotificationService.class);
        // A message built only with addData has no notification part.
        service.onMessageReceived(new RemoteMessage.Builder("sender-1@fcm.googleapis.com").addData("key", "value").build());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
