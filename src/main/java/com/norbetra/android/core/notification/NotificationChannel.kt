/*
 * Lists the app's fixed notification channels, each with a stable channel id, a priority and a
 * setup config made of title, importance and sound. SILENT is the only low-priority,
 * low-importance entry, and all others are high. The high entries differ mainly in title and
 * sound, and TAXI_AT_PICKUP and NEW_OFFER also carry a vibration pattern. The enum implements
 * AbstractNotificationChannel, so code typed against that interface accepts these entries or any
 * other implementation. A companion list holds channel ids that have no entry here.
 */
package com.norbetra.android.core.notification

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.norbetra.android.core.R
import com.norbetra.android.core.notification.NotificationChannelConfig.SoundType

/**
 * The id is the Android channel id, which must stay unique across entries. Android keeps a created
 * channel's importance and sound under that id, so config changes for an existing id may not reach
 * devices that already created it, while a new id yields a new channel.
 */
enum class NotificationChannel(override val id: String): AbstractNotificationChannel {
    SILENT(id = "CHANNEL_SILENT_2") {
        // priority applies on systems without notification channels; the importance in
        // channelConfig applies on Android 8 and later.
        override val priority: Int = NotificationCompat.PRIORITY_LOW
        // A getter, so each read builds a new config object; equality still holds because it is a
        // data class.
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_silent,
                importance = NotificationManager.IMPORTANCE_LOW,
                soundType = NotificationChannelConfig.SoundType.Silent,
            )
    },

    TAXI_AT_PICKUP(id = "CHANNEL_TAXI_AT_PICKUP_2") {
        // Overrides the null default of the shared vibrationPattern; only this entry and NEW_OFFER
        // set one.
        override val vibrationPattern: LongArray = LONG_VIBRATION_PATTERN

        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_taxi_at_pickup,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.success),
            )
    },

    RIDE_CANCEL(id = "CHANNEL_RIDE_CANCEL_2") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_order_cancel,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.fail),
            )
    },

    MESSAGE(id = "CHANNEL_MESSAGE_2") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_message,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.success),
            )
    },

    CHAT_WITH_SUPPORT(id = "CHANNEL_CHAT_WITH_SUPPORT") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_chat_support,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Default,
            )
    },

    CHAT_RIDE(id = "CHANNEL_CHAT_RIDE") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_chat_with_driver,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Default,
            )
    },

    NEW_OFFER(id = "CHANNEL_NEW_OFFER") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val vibrationPattern: LongArray = SHORT_VIBRATION_PATTERN
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_new_offer,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.success),
            )
    },

    RIDES_INFO(id = "RIDES_INFO") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_rides_info,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.success),
            )
    },

    NEWS(id = "NEWS") {
        override val priority: Int = NotificationCompat.PRIORITY_HIGH
        override val channelConfig: NotificationChannelConfig
            get() = NotificationChannelConfig(
                title = R.string.notification_channel_news,
                importance = NotificationManager.IMPORTANCE_HIGH,
                soundType = SoundType.Custom(PassengerSounds.success),
            )
    },
    ;

    /**
     * Null means the channel gives no custom vibration pattern.
     */
    open val vibrationPattern: LongArray? = null

    companion object {
        /**
         * Raw id strings for channels that have no entry in this enum.
         */
        val CHANNELS_FOR_DELETION = listOf(
            "intercom_actions_channel",
            "intercom_new_chats_channel",
            "intercom_chat_replies_channel",
            "DELIVERY_TRACKING",
        )
    }
}
