/*
 * onNewToken stores the token in the session together with an unregistered flag, for registration
 * later. onMessageReceived makes sure the notification channel exists on Android 8 and later, then
 * posts a notification that opens ActivitySplash when tapped. The notification shows the message's
 * title and body, with the app name as the fallback title.
 */
package kmai.play_games.earn_money_online.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.splash.ActivitySplash

/**
 * Firebase Cloud Messaging: a new push token is stored under "notificationToken", not yet
 * registered, which HomeActivity registers with the server; a message is shown as a notification on channel_id.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MyApp.sessionManager.saveStringValue("notificationToken", token)
        // "No" marks the stored token as still to be registered; the reader has to compare against
        // this exact key and value.
        MyApp.sessionManager.saveStringValue("notificationTokenRegistered", "No")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val channelId = getString(R.string.channel_id)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // create a second one, so repeating this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 and the same intent mean every notification shares one PendingIntent.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, ActivitySplash::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_small)
            .setContentTitle(message.notification?.title ?: getString(R.string.app_name))
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(open)
            .build()
        // Each distinct message id gets its own notification. A null messageId hashes to 0, so
        // messages without an id replace one another.
        manager.notify(message.messageId.hashCode(), notification)
    }
}
