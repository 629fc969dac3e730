/*
 * Reports whether the app may post notifications, either overall or for one channel, by asking
 * NotificationManagerCompat on every call rather than caching the answer. The class is a single
 * instance in the passenger graph scope, so its mutable notificationsChecked flag is shared by
 * every caller.
 */
package com.nornera.app.norbetra.passenger.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.nornera.app.norbetra.common.util.SdkVersionService
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.notifications.ChannelType
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class NotificationState @Inject constructor(
        private val context: Context,
        private val sdkVersionService: SdkVersionService
) {
    var notificationsChecked = false

    fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * A channel counts as enabled only if app notifications are on and, from Android O, the
     * channel's importance is above IMPORTANCE_NONE. If the channel is missing or the SDK is
     * older, the overall setting alone decides.
     */
    fun isNotificationEnabled(channelType: ChannelType): Boolean {
        var notificationEnabled = isNotificationEnabled()
        val notificationChannel = NotificationManagerCompat.from(context).getNotificationChannel(channelType.channelId)

        if (sdkVersionService.sdkVersion >= Build.VERSION_CODES.O && notificationEnabled && notificationChannel != null) {
            //Notification channels exist only from Android O on
            notificationEnabled = notificationChannel.importance > NotificationManager.IMPORTANCE_NONE
        }
        return notificationEnabled
    }
}
