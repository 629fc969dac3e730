/*
 * Posts, routes and clears the passenger app's Android notifications through one
 * NotificationManagerCompat. Construction deletes retired channels and creates or updates every
 * current channel from its config, so channels exist before anything is posted. showNotification
 * starts from getNotificationBuilder, which presets priority, the launcher tap intent, sound and
 * vibration. It then adds content, extras, an optional dial action and an optional caller tap
 * intent. Cancelling scans active notifications by channel id or by the group name that
 * showNotification stores in extras, and onStateChanged uses this to clear ride-only
 * notifications.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.PasNotificator.NotificationData
import com.norbetra.android.core.PasNotificator.NotificationGroup
import com.norbetra.android.core.SoundService
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.notification.NotificationChannelConfig
import com.norbetra.android.core.notification.setLongContentText
import com.norbetra.android.core.utils.createPendingIntentForActivity
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.random.Random

/**
 * Implementation of notificator for the Passenger App, including the call button
 */
@Inject
@SingleIn(PassengerGraphScope::class)
class PasNotificatorImpl(
    private val context: Context,
    private val soundService: SoundService,
    private val launcherPendingIntentProvider: LauncherPendingIntentProvider,
) : PasNotificator {

    /**
     * A single manager is shared by channel setup, posting and cancelling.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Runs at construction, and the class is single per PassengerGraphScope, so channel setup
     * happens once per graph, before this instance posts anything.
     */
    init {
        // Delete old channels that are no longer needed
        NotificationChannel.CHANNELS_FOR_DELETION.forEach { channel ->
            notificationManager.deleteNotificationChannel(channel)
        }

        // Create / update current channels
        NotificationChannel.entries.forEach { channel ->
            createNotificationChannel(channel)
        }
    }

    override fun showNotification(
        channelType: NotificationChannel,
        notificationData: NotificationData,
        phoneNumber: String?,
        pendingIntent: PendingIntent?,
    ) {
        // A fresh Bundle takes a copy of the caller's extras, so adding the group key does not
        // write into notificationData.extras.
        val notificationExtras = Bundle()
        notificationData.extras?.let { notificationExtras.putAll(it) }
        // The group name stored here is the only thing cancelByGroup matches, so a notification
        // posted without a group can never be cancelled by group.
        notificationData.group?.let { group ->
            notificationExtras.putString(EXTRAS_NOTIFICATION_GROUP, group.name)
        }

        // A timeout of 30 seconds becomes 30000 ms, and a null timeout passes 0.
        val builder = getNotificationBuilder(channelType)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notify_online)
            // pass null title if empty
            .setContentTitle(notificationData.title.ifEmpty { null })
            .setLongContentText(notificationData.body)
            .setTicker(notificationData.body)
            .setTimeoutAfter(notificationData.timeout?.inWholeMilliseconds ?: 0)
            .setExtras(notificationExtras)

        // A null or empty number adds no action, and addCallAction also skips blank numbers such
        // as "  ".
        if (!phoneNumber.isNullOrEmpty()) {
            builder.addCallAction(phoneNumber, context)
        }

        // Replaces the launcher intent set by getNotificationBuilder only when the caller supplies
        // one.
        pendingIntent?.let { intent ->
            builder.setContentIntent(intent)
        }

        // generate an app-level notificationId if no presets
        val notificationId: Int = notificationData.notificationId?.hashCode() ?: Random.nextInt()

        // Equal string ids hash to the same Int, so a repeated id replaces the earlier
        // notification. Without an id, a random Int makes each post separate.
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Lets callers post a prebuilt notification, for example from getNotificationBuilder, under
     * their own id.
     */
    override fun notify(id: Int, notification: Notification) {
        notificationManager.notify(id, notification)
    }

    override fun cancel(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Matching on channelId also covers notifications posted through notify, as long as they were
     * built for that channel.
     */
    override fun cancelAllOfChannel(channel: NotificationChannel) {
        cancelByPredicate { notification -> notification.channelId == channel.id }
    }

    /**
     * Only notifications whose extras hold the key written by showNotification can match.
     */
    override fun cancelByGroup(group: NotificationGroup) {
        cancelByPredicate { notification ->
            // TODO: Support checking notifications from other sources, such as FCM
            notification.extras?.getString(EXTRAS_NOTIFICATION_GROUP) == group.name
        }
    }

    /**
     * Outside a ride, the ride chat notifications and the waiting tip prompt no longer apply.
     */
    override fun onStateChanged(state: PassengerStateV2?) {
        // A null state or a null appState leaves everything shown. Only a known state other than
        // IN_RIDE clears ride chat and the waiting tip prompt.
        if (state?.appState != null && state.appState != AppState.IN_RIDE) {
            cancelAllOfChannel(NotificationChannel.CHAT_RIDE)
            cancel(PasNotificator.WAITING_TIP_PROMPT_PRIMARY_RIDE_NOTIFICATION)
        }
    }

    /**
     * activeNotifications lists this app's notifications currently shown; each match is cancelled
     * by its id through cancel.
     */
    override fun cancelByPredicate(predicate: (Notification) -> Boolean) {
        notificationManager.activeNotifications
            .filter { predicate.invoke(it.notification) }
            .forEach { notification -> cancel(notification.id) }
    }

    /**
     * Create a channel from the [NotificationChannel] and its [NotificationChannelConfig].
     */
    private fun createNotificationChannel(channel: NotificationChannel) {
        // The config supplies importance, the title resource and the sound type used below.
        val notificationChannelConfig: NotificationChannelConfig = channel.channelConfig
        // TODO: For other messages, based on the type, configure Usage appropriately
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // Channel settings only apply where the platform has channels, which is why
        // getNotificationBuilder repeats sound and vibration per notification.
        val androidXNotificationChannelBuilder = NotificationChannelCompat
            .Builder(
                channel.id,
                notificationChannelConfig.importance,
            )
            .setName(context.getString(notificationChannelConfig.title))
        // Default leaves the channel sound unset.
        when (val soundType = notificationChannelConfig.soundType) {
            is NotificationChannelConfig.SoundType.Custom -> {
                // The notification usage attributes are applied only to custom sounds; Default and Silent
                // never use them.
                androidXNotificationChannelBuilder.setSound(soundService.getSoundUri(soundType.sound), audioAttributes)
            }

            NotificationChannelConfig.SoundType.Default -> {
                // Keep the system default sound
            }

            NotificationChannelConfig.SoundType.Silent -> {
                // Passing null sound makes the channel silent instead of using the system default.
                androidXNotificationChannelBuilder.setSound(null, null)
            }
        }
        // The same pattern is set again on each builder for devices without channels.
        androidXNotificationChannelBuilder.setVibrationPattern(channel.vibrationPattern)
        notificationManager.createNotificationChannel(androidXNotificationChannelBuilder.build())
    }

    /**
     * Priority is set per notification because devices without channels read it from here rather
     * than from the channel importance.
     */
    override fun getNotificationBuilder(type: NotificationChannel): NotificationCompat.Builder {
        // The same scoped PendingIntent becomes the default tap action for every notification
        // built here.
        val launcherPendingIntent: PendingIntent = launcherPendingIntentProvider.launcherPendingIntent
        val androidXNotificationBuilder = NotificationCompat.Builder(context, type.id).apply {
            setPriority(type.priority)
            setContentIntent(launcherPendingIntent)
            when (val soundType = type.channelConfig.soundType) {
                is NotificationChannelConfig.SoundType.Custom -> {
                    // Set the sound in notification needed for devices running APIs 25 and below
                    setSound(soundService.getSoundUri(soundType.sound))
                }

                NotificationChannelConfig.SoundType.Default -> {
                    // Keep the system default sound
                }

                NotificationChannelConfig.SoundType.Silent -> {
                    setSound(null)
                }
            }
            // A null pattern leaves the builder's vibration untouched.
            type.vibrationPattern?.let { vibrationPattern ->
                // Set the vibration in notification needed for devices running APIs 25 and below
                setVibrate(vibrationPattern)
            }
        }
        return androidXNotificationBuilder
    }

    companion object {
        /**
         * Written by showNotification after the caller's extras are copied, so a caller value
         * under this key is overwritten.
         */
        private const val EXTRAS_NOTIFICATION_GROUP = "notification_group"
    }

    /**
     * Holds the pending intent that opens [MainActivity].
     */
    @Inject
    @SingleIn(PassengerGraphScope::class)
    class LauncherPendingIntentProvider(context: Context) {
        /**
         * Built once per scoped provider instance and opens MainActivity when tapped.
         */
        val launcherPendingIntent: PendingIntent = context.createPendingIntentForActivity(
            intent = Intent(context, MainActivity::class.java),
        )
    }
}
