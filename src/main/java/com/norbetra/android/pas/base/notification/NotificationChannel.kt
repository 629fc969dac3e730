/*
 * Defines the passenger notification channels as enum constants, each pairing an id with a
 * priority and a NotificationChannelConfig made of a name resource, an Android importance level
 * and an optional sound. The AbstractNotificationChannel interface is how these values are
 * exposed. Every constant except TAXI_AT_PICKUP keeps the null vibrationPattern default. The
 * companion object holds a separate list of channel id strings that match none of the enum ids.
 */
package com.norbetra.android.pas.base.notification

import android.app.NotificationManager
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.PassengerSounds
import com.norbetra.android.infra.base.notifications.AbstractNotificationChannel
import com.norbetra.android.infra.base.notifications.NotificationChannelConfig

enum class NotificationChannel(override val id: String) : AbstractNotificationChannel {

    /**
     * The only constant with priority -1, IMPORTANCE_LOW and no soundRes, so it is the one quiet
     * channel.
     */
    SILENT("CHANNEL_SILENT_2") {
        override val priority = -1

        override val channelConfig = NotificationChannelConfig(
            nameRes = R.string.notification_channel_silent,
            importance = NotificationManager.IMPORTANCE_LOW,
        )
    },

    /**
     * The only constant that overrides vibrationPattern; it takes the 18-entry
     * LONG_VIBRATION_PATTERN.
     */
    TAXI_AT_PICKUP("CHANNEL_TAXI_AT_PICKUP_2") {
        override val vibrationPattern = LONG_VIBRATION_PATTERN

        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_taxi_at_pickup,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.success,
            )
    },

    /**
     * The only channel given PassengerSounds.fail; the other high-importance channels use
     * PassengerSounds.success.
     */
    RIDE_CANCEL("CHANNEL_RIDE_CANCEL_2") {
        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_order_cancel,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.fail,
            )
    },

    MESSAGE("CHANNEL_MESSAGE_2") {
        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_message,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.success,
            )
    },

    NEW_OFFER("CHANNEL_NEW_OFFER") {
        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_new_offer,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.success,
            )
    },

    RIDES_INFO("RIDES_INFO") {
        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_rides_info,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.success,
            )
    },

    NEWS("NEWS") {
        override val priority = 1

        override val channelConfig =
            NotificationChannelConfig(
                nameRes = R.string.notification_channel_news,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundRes = PassengerSounds.success,
            )
    };

    /**
     * Declared open so that a single constant can override it; the rest leave it null.
     */
    open val vibrationPattern: LongArray? = null

    companion object {
        /**
         * Plain strings rather than enum constants, so these ids never go through the per-channel
         * config above.
         */
        val CHANNELS_FOR_DELETION = listOf(
            "intercom_actions_channel",
            "intercom_new_chats_channel",
            "intercom_chat_replies_channel",
            "DELIVERY_TRACKING",
        )
    }
}
