package com.norbetra.android.pas.base

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.norbetra.android.pas.base.notification.NotificationChannel
import java.time.Duration

interface PasNotificator {

    /**
     * A null notificationId or timeout lets the implementation pick its own behaviour.
     */
    data class NotificationData(
        val title: String,
        val body: String,
        val notificationId: Int? = null,
        val timeout: Duration? = null,
    )

    /**
     * Returns a base builder prepared for showing a notification in [showNotification] function.
     */
    fun getNotificationBuilder(type: NotificationChannel): NotificationCompat.Builder

    /**
     * Shows a notification with [channelType].
     *
     * @param [channelType] the channel for the notification
     * @param [notificationData] the data for the notification
     * @param [phoneNumber] the phone number related to the notification
     * @param [pendingIntent] the intent to invoke on notification click
     */
    fun showNotification(
        channelType: NotificationChannel,
        notificationData: NotificationData,
        phoneNumber: String? = null,
        pendingIntent: PendingIntent? = null,
    )

    /**
     * Posting again with the same id replaces the notification shown under that id.
     */
    fun notify(id: Int, notification: Notification)

    /**
     * Removes only the notification posted under this id.
     */
    fun cancel(id: Int)

    companion object {

        // The string values, not the constant names, are what readers of these keys match against.
        const val RIDE_DETAIL_ID_KEY: String = "RIDE_DETAIL_ORDER_ID_KEY"
        const val RATING_TRACKING_URL_KEY: String = "RATING_TRACKING_URL_KEY"
        const val DELIVERY_TRACKING_FAILED_KEY: String = "DELIVERY_TRACKING_CANCELED_KEY"

        // These fixed ids let a later notify or cancel target the same notification.
        const val RATE_DRIVER_NOTIFICATION = 20000
        const val SECONDARY_STATE_NOTIFICATION = 20003
    }
}
