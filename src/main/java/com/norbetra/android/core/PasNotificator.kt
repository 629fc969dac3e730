/*
 * Declares the contract for posting, building and cancelling passenger notifications by id, group,
 * channel or predicate, and for reacting to passenger state changes. NotificationData carries the
 * content passed to showNotification. The companion holds string keys and fixed notification ids
 * shared with callers. toNotificationData maps an API notification onto that data.
 */
package com.norbetra.android.core

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import android.app.Notification
import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.norbetra.android.core.notification.NotificationChannel
import kotlin.time.Duration

interface PasNotificator {

    fun notify(id: Int, notification: Notification)

    fun showNotification(
        channelType: NotificationChannel,
        notificationData: NotificationData,
        phoneNumber: String? = null,
        pendingIntent: PendingIntent? = null
    )

    fun cancel(id: Int)

    fun getNotificationBuilder(type: NotificationChannel): NotificationCompat.Builder

    fun cancelByGroup(group: NotificationGroup)

    fun cancelAllOfChannel(channel: NotificationChannel)

    fun cancelByPredicate(predicate: (Notification) -> Boolean)

    /**
     * Called with each new passenger state (null after a reset).
     */
    fun onStateChanged(state: PassengerStateV2?)

    /**
     * Immutable payload for showNotification; the id, timeout, extras and group are optional and
     * default to null.
     */
    data class NotificationData(
        val title: String,
        val body: String,
        val notificationId: Int? = null,
        val timeout: Duration? = null,
        val extras: Bundle? = null,
        val group: NotificationGroup? = null
    )

    /**
     * Groups that cancelByGroup can clear together.
     */
    enum class NotificationGroup {
        BROADCAST,
        RIDE
    }

    companion object {
        const val PAYER_PROFILE_ID = "PAYER_PROFILE_ID"
        const val RIDE_CHAT_RIDE_ID = "RIDE_CHAT_RIDE_ID"
        const val WAITING_TIP_RIDE_ID_KEY = "WAITING_TIP_RIDE_ID_KEY"
        const val RIDE_DETAIL_ID_KEY = "RIDE_DETAIL_ORDER_ID_KEY"
        const val OPEN_SUPPORT_CHAT_KEY = "OPEN_SUPPORT_CHAT_KEY"
        const val OPEN_PAYER_PROFILES = "OPEN_PAYER_PROFILES"
        const val OPEN_RIDE_CHAT_KEY = "OPEN_RIDE_CHAT_KEY"
        const val OPEN_WAITING_TIP_KEY = "OPEN_WAITING_TIP_KEY"
        const val DELIVERY_TRACKING_FAILED_KEY = "DELIVERY_TRACKING_CANCELED_KEY"
        const val COMPANY_INVITE_KEY = "COMPANY_INVITE_KEY"
        const val NOTIFICATION_GROUP_KEY = "notification_group"
        /**
         * These fixed ids let a caller replace or cancel one specific notification through notify
         * and cancel.
         */
        const val SECONDARY_STATE_NOTIFICATION = 20003
        const val RATE_DRIVER_NOTIFICATION = 20000
        const val BROADCAST_TIP_PROMPT_NOTIFICATION = 20004
        const val WAITING_TIP_PROMPT_PRIMARY_RIDE_NOTIFICATION = 20005
        const val OPEN_WEBVIEW_OVER_NATIVE_DETAIL = "OPEN_WEBVIEW_OVER_NATIVE_DETAIL"
    }
}

/**
 * Uses forcedNotificationId when it is given, otherwise the hash of threadId, so notifications
 * that share a thread get the same id; with neither, the id is null.
 */
fun com.norbetra.android.open_api.stable.Notification.toNotificationData(
    forcedNotificationId: Int? = null,
    extras: Bundle? = null,
    group: PasNotificator.NotificationGroup? = null
) = PasNotificator.NotificationData(
    title,
    body,
    forcedNotificationId ?: threadId?.hashCode(),
    timeout,
    extras,
    group
)
