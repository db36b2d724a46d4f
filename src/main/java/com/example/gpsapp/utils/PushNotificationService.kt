/*
 * Receives Firebase Cloud Messaging callbacks and turns a message's notification payload into a
 * local system notification. onMessageReceived logs the sender and calls firebaseEvent. When a
 * notification payload is present, it builds the notification, makes sure the "push" channel
 * exists, checks the notification permission and posts it. onNewToken only logs the new token.
 */
package com.example.gpsapp.utils

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.gpsapp.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService(){
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("TAG", "From: ${remoteMessage.from}")
        firebaseEvent("PushNotificationService","PushNotificationService")
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d("TAG", "Message Notification Body: ${it.body}")
            // The channel id "push" must match the channel created below; the title is the sender
            // (remoteMessage.from) and the text is the payload body.
            val notification = NotificationCompat.Builder(this, "push")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(remoteMessage.from)
                .setContentText(it.body)
                .build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // Since Android 8 a notification is shown only on a channel of the app's.
            notificationManager.createNotificationChannel(NotificationChannelCompat.Builder("push", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build())
            // Without the POST_NOTIFICATIONS grant the method returns and nothing is posted;
            // messages with no notification payload never reach this check.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Because the id is always 0, each new message replaces the notification currently
            // shown instead of adding another.
            notificationManager.notify(0, notification)
        }

    }
    override fun onNewToken(token: String) {
        Log.d("TAG", "token : $token")
    }
}
