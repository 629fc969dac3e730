/*
 * Defines the passenger notification channels: each constant supplies an id, a name string
 * resource, a channel importance and a notification priority. Sound and vibration are open getters
 * that default to null, and constants override them only where they are needed. Sounds are bare
 * names such as "jingle_success" rather than full URIs, matching the raw-resource names that
 * PassengerSoundService.getSoundUriByName resolves. The companion object lists channel ids meant
 * for deletion.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.app.Notification
import android.app.NotificationManager
import com.norbetra.android.core.notification.LONG_VIBRATION_PATTERN
import com.nornera.app.norbetra.passenger.R

enum class ChannelType {
    SILENT {
        // Android fixes a channel's sound and importance once the channel is created, so changing
        // either takes effect only under a new id.
        override val channelId get() = "CHANNEL_SILENT_2"
        override val channelNameId get() = R.string.notification_channel_silent
        // Low importance and no soundUri override, so notifications in this channel make no sound.
        override val importance get() = NotificationManager.IMPORTANCE_LOW
        // Priority is what applies on devices below API 26, which have no channels.
        override val priority get() = Notification.PRIORITY_LOW
    },

    TAXI_AT_PICKUP {
        override val channelId get() = "CHANNEL_TAXI_AT_PICKUP_2"
        override val channelNameId get() = R.string.notification_channel_taxi_at_pickup
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_success"
        override val priority get() = Notification.PRIORITY_HIGH
        // TAXI_AT_PICKUP is the only constant that overrides vibrationPattern.
        override val vibrationPattern get() = LONG_VIBRATION_PATTERN
    },

    RIDE_CANCEL {
        override val channelId get() = "CHANNEL_RIDE_CANCEL_2"
        override val channelNameId get() = R.string.notification_channel_order_cancel
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_fail"
        override val priority get() = Notification.PRIORITY_HIGH
    },

    MESSAGE {
        override val channelId get() = "CHANNEL_MESSAGE_2"
        override val channelNameId get() = R.string.notification_channel_message
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_success"
        override val priority get() = Notification.PRIORITY_HIGH
    },

    NEW_OFFER {
        override val channelId get() = "CHANNEL_NEW_OFFER"
        override val channelNameId get() = R.string.notification_channel_new_offer
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_success"
        override val priority get() = Notification.PRIORITY_HIGH
    },

    DELIVERY_TRACKING {
        // DELIVERY_TRACKING and NEWS use ids equal to their own names.
        override val channelId get() = "DELIVERY_TRACKING"
        override val channelNameId get() = R.string.notification_channel_delivery_tracking
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_success"
        override val priority get() = Notification.PRIORITY_HIGH
    },

    NEWS {
        override val channelId get() = "NEWS"
        override val channelNameId get() = R.string.notification_channel_news
        override val importance get() = NotificationManager.IMPORTANCE_HIGH
        override val soundUri get() = "jingle_success"
        override val priority get() = Notification.PRIORITY_HIGH
    };

    abstract val channelId: String
    abstract val channelNameId: Int
    abstract val importance: Int
    abstract val priority: Int

    /**
     * The null default means no custom sound; SILENT relies on it.
     */
    open val soundUri: String? get() = null
    open val vibrationPattern: LongArray? get() = null

    /**
     * None of the ids listed here match the channelId of any constant above.
     */
    companion object {
        /**
         * List of obsolete channels to be deleted
         */
        val CHANNELS_FOR_DELETION = listOf(
            "intercom_actions_channel",
            "intercom_new_chats_channel",
            "intercom_chat_replies_channel"
        )
    }
}
