package com.norbetra.android.pas.base

import com.norbetra.android.infra.base.notifications.Notificator
import com.norbetra.android.pas.base.notification.NotificationChannel

/**
 * Each Type names a kind of activity the ongoing notification reports: a ride or a broadcast.
 */
interface AppStateNotificationController : Notificator {

    enum class Type {
        RIDE,
        BROADCAST
    }

    /**
     * Set ongoing notification that is used whenever app is not visible so the user knows that ride/broadcast is in progress.
     * It is also used for phone calls between driver and customer so the user can hang up without opening app.
     */
    fun setNotification(type: Type, data: OngoingNotificationData)

    /**
     * phoneNumber defaults to null when the notification is not tied to a call.
     */
    data class OngoingNotificationData(
        val channelType: ChannelType,
        val title: String,
        val message: String,
        val phoneNumber: String? = null,
    )

    /**
     * Sealed, so an exhaustive when over ChannelType must handle both Alert and Silent.
     */
    sealed interface ChannelType {

        /**
         * Ongoing alert notification.
         */
        data class Alert(
            val refreshId: String,
            val channel: NotificationChannel,
        ) : ChannelType

        /**
         * Silent persistent notification mainly for call screen.
         */
        object Silent : ChannelType
    }
}
