package com.norbetra.android.core

import com.norbetra.android.base.notifications.Notificator
import com.norbetra.android.core.notification.NotificationChannel

/**
 * Encapsulate app ongoing notifications such as "broadcast" started notification.
 * States can set these notifications using [setNotification].
 */
interface AppStateNotificationController : Notificator {

    /**
     * Tells setNotification which ongoing notification is being set.
     */
    enum class Type {
        RIDE,
        BROADCAST,
    }

    /**
     * Sealed, so an exhaustive when must handle both Alert and Silent; only Alert carries a
     * channel and refresh id.
     */
    sealed interface ChannelType {
        /**
         * Alerting channel; the notification is identified together with [refreshId].
         */
        data class Alert(
            val refreshId: String,
            val channel: NotificationChannel,
        ) : ChannelType

        /**
         * Channel whose notifications give no further alert.
         */
        object Silent : ChannelType
    }

    /**
     * phoneNumber defaults to null, so callers may omit it.
     */
    data class OngoingNotificationData(
        val channelType: ChannelType,
        val title: String,
        val message: String,
        val phoneNumber: String? = null,
    )

    fun setNotification(type: Type, data: OngoingNotificationData)
}
