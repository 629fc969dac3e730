/*
 * Keeps the app's status notifications in step with a keep-alive service state and two slots, ride
 * and broadcast. Callers change a slot through setNotification and setNotificationTitle, which
 * replace one immutable Notifications value held in a state flow. The init block combines that
 * flow with the service state and, for each distinct pair, posts, replaces or cancels
 * notifications. Ride outranks broadcast for the ongoing post, and broadcast gets a second,
 * non-ongoing post when both are active. createOngoingNotification builds a separate generic
 * notification on the silent channel.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.nornera.app.norbetra.common.notifications.NotificationConstants
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.KeepAliveServiceState
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.utils.isTalkBackEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppStateNotificationControllerImpl(
    private val context: Context,
    private val notificator: PasNotificator,
    coroutineScope: CoroutineScope,
    serviceStateFlow: StateFlow<KeepAliveServiceState>,
) : AppStateNotificationController {

    /**
     * Holds both slots. Writers go through update, so each change is applied to the latest value.
     */
    private val notifications = MutableStateFlow(Notifications())

    private val logger = CustomLogger("AppStateNotificationControllerImpl")

    init {
        // Handling of the RUNNING state is postponed by one second
        val serviceState = serviceStateFlow
            .onEach { service ->
                if (service == KeepAliveServiceState.RUNNING) {
                    // Because onEach suspends here, a RUNNING value reaches combine a second late.
                    // Slot changes made during that second are handled under the previous service
                    // state.
                    delay(1000)
                }
            }
        // distinctUntilChanged compares the pair by data-class equality. A setter call that leaves
        // both slots equal, such as setting the same title twice, causes no re-post.
        val flow = combine(serviceState, notifications) { service, notification ->
            service to notification
        }
            .distinctUntilChanged()
        coroutineScope.launch {
            // collectLatest drops any unfinished handling of an older pair as soon as a newer one
            // is emitted.
            flow.collectLatest { (serviceState, notification) ->
                if (!serviceState.isShowingNotification) {
                    // Only the posts are removed. The slot data stays, so the posts return once
                    // the service state shows notifications again.
                    cancelAll()
                    return@collectLatest
                }

                // Ride and broadcast both active: ride goes on the ongoing id and broadcast on the
                // secondary id. Only broadcast active: broadcast goes on the ongoing id and the
                // secondary id is cancelled.
                val highPriority = when {
                    notification.ride.active -> AppStateNotificationController.Type.RIDE
                    notification.broadcast.active -> AppStateNotificationController.Type.BROADCAST
                    else -> {
                        // Nothing is active any more, so nothing stays posted.
                        cancelAll()
                        return@collectLatest
                    }
                }

                // Ongoing notification for the highest-priority active type
                notificator.notify(
                    NotificationConstants.ONGOING_NOTIFICATION,
                    buildNotification(
                        title = resolveTitle(highPriority, notification),
                        data = notification.stateFor(highPriority).data,
                        ongoing = true
                    )
                )

                // For ride & broadcast present two notifications, one for each
                if (notification.ride.active && notification.broadcast.active) {
                    // The broadcast is posted with ongoing = false, so only the ride post here is
                    // non-dismissable.
                    notificator.notify(
                        PasNotificator.SECONDARY_STATE_NOTIFICATION,
                        buildNotification(
                            title = resolveTitle(AppStateNotificationController.Type.BROADCAST, notification),
                            data = notification.broadcast.data,
                            ongoing = false
                        )
                    )
                } else {
                    notificator.cancel(PasNotificator.SECONDARY_STATE_NOTIFICATION)
                }
            }
        }
    }

    override fun createOngoingNotification(): Notification =
        notificator.getNotificationBuilder(NotificationChannel.SILENT)
            .apply {
                // Not dismissable by the user
                setOngoing(true)
                // Asks the system to show the notification at once, without the usual
                // foreground-service display delay.
                setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                setSmallIcon(R.drawable.ic_notify_online)
                // With TalkBack on, the notification is left without a title.
                if (!context.isTalkBackEnabled()) {
                    setContentTitle(context.getString(R.string.app_name))
                }
            }.build()

    override fun setNotification(
        type: AppStateNotificationController.Type,
        data: AppStateNotificationController.OngoingNotificationData?,
    ) {
        // Null data deactivates the slot. Any non-null data activates it.
        val active = data != null
        logger.logcat("setNotification, type: $type, active: $active")
        notifications.update {
            // A title stored while the slot was inactive is kept when data arrives. It is dropped
            // only when data becomes null.
            it.withType(type) { state ->
                state.copy(
                    data = data,
                    // When the notification is deactivated, also reset the title
                    title = state.title.takeIf { active },
                )
            }
        }
    }

    override fun setNotificationTitle(type: AppStateNotificationController.Type, title: StringHolder?) {
        // Logs the resolved text rather than the holder.
        logger.logcat("setNotificationTitle, type: $type, title: ${title?.getString(context)}")
        notifications.update {
            it.withType(type) { state ->
                state.copy(
                    title = title,
                )
            }
        }
    }

    private fun cancelAll() {
        notificator.cancel(NotificationConstants.ONGOING_NOTIFICATION)
        notificator.cancel(PasNotificator.SECONDARY_STATE_NOTIFICATION)
    }

    /**
     * Titles are chosen in this order: the explicit title, then the data's title, then the type's
     * default string. Example: broadcast with no explicit title and no data title uses
     * broadcast_title_requesting_drivers.
     */
    private fun resolveTitle(type: AppStateNotificationController.Type, notifications: Notifications): String {
        val defaultTitle = when (type) {
            AppStateNotificationController.Type.RIDE -> context.getString(R.string.ride_notification)
            AppStateNotificationController.Type.BROADCAST -> context.getString(R.string.broadcast_title_requesting_drivers)
        }
        val state = notifications.stateFor(type)
        return state.title?.getString(context) ?: state.data?.title ?: defaultTitle
    }

    private fun buildNotification(
        title: String,
        data: AppStateNotificationController.OngoingNotificationData?,
        ongoing: Boolean,
    ): Notification {
        // Null data, or data without an alert channel type, posts on the silent channel.
        val channelType = data?.channelType ?: AppStateNotificationController.ChannelType.Silent
        val channel = when (channelType) {
            is AppStateNotificationController.ChannelType.Alert -> channelType.channel
            AppStateNotificationController.ChannelType.Silent -> NotificationChannel.SILENT
        }
        return notificator
            .getNotificationBuilder(channel)
            .apply {
                setSmallIcon(R.drawable.ic_notify_online)
                setContentTitle(title)
                data?.message?.let { setContentText(it) }
                setOngoing(ongoing)
                // A silent notification never alerts again; an alerting one alerts once per
                // refresh id.
                setOnlyAlertOnce(channelType is AppStateNotificationController.ChannelType.Silent)
                // A call action is added only when the data carries a phone number.
                data?.phoneNumber?.let { addCallAction(it, context) }
            }
            .build()
    }

    private data class Notifications(
        val ride: TypeState = TypeState(),
        val broadcast: TypeState = TypeState(),
    ) {
        /**
         * Maps a type to its slot. The when is exhaustive over both types.
         */
        fun stateFor(type: AppStateNotificationController.Type) = when (type) {
            AppStateNotificationController.Type.RIDE -> ride
            AppStateNotificationController.Type.BROADCAST -> broadcast
        }

        /**
         * Returns a new Notifications with only the chosen slot transformed, so update can swap
         * values atomically.
         */
        fun withType(type: AppStateNotificationController.Type, transform: (TypeState) -> TypeState) = when (type) {
            AppStateNotificationController.Type.RIDE -> copy(ride = transform(ride))
            AppStateNotificationController.Type.BROADCAST -> copy(broadcast = transform(broadcast))
        }
    }

    private data class TypeState(
        val data: AppStateNotificationController.OngoingNotificationData? = null,
        val title: StringHolder? = null,
    ) {
        /**
         * Activity depends on data alone. A title by itself never makes a slot active.
         */
        val active: Boolean get() = data != null
    }
}
