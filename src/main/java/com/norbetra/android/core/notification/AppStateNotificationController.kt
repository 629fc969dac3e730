package com.norbetra.android.core.notification

import com.norbetra.android.core.StringHolder

interface AppStateNotificationController : Notificator {
    /**
     * Each Type is switched on and titled separately from the other.
     */
    enum class Type {
        RIDE,
        BROADCAST
    }

    /**
     * Sealed, so an exhaustive when must handle both Alert and Silent; only Alert carries a
     * channel and refresh id.
     */
    sealed interface ChannelType {
        /**
         * Alerting channel; the notification alerts again when [refreshId] changes.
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

    /**
     * Sets the ongoing notification of [type]; null removes it.
     */
    fun setNotification(type: Type, data: OngoingNotificationData?)

    fun setNotificationTitle(type: Type, title: StringHolder?)
}
