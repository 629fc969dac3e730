/*
 * Mirrors broadcast data into the broadcast app-state notification and vibrates as the offer count
 * changes. init starts two collectors on the injected scope, both reading the same dataFlow. One
 * collector keeps the notification current and the other drives vibration. clear cancels both
 * collectors and removes the notification. Calling init again first cancels any earlier
 * collectors, so they never run twice.
 */
package com.norbetra.android.pas.broadcast

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.LONG_VIBRATION_PATTERN
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.notification.SHORT_VIBRATION_PATTERN
import com.norbetra.android.core.utils.isAppVisible
import com.norbetra.android.pas.broadcast.data.BroadcastService
import com.norbetra.android.pas.broadcast_new.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class BroadcastNotificatorHelper @Inject constructor(
    private val broadcastService: BroadcastService,
    private val notificationController: AppStateNotificationController,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) {

    /**
     * Kept so that init and clear can cancel the running collectors.
     */
    private var broadcastStateJob: Job? = null
    private var vibrationJob: Job? = null

    /**
     * Shown before the first data arrives and again whenever there are no offers.
     */
    private val sendingNotification = AppStateNotificationController.OngoingNotificationData(
        channelType = AppStateNotificationController.ChannelType.Silent,
        title = context.getString(R.string.notification_passenger_order_status_title),
        content = context.getString(R.string.passenger_actionbar_sending)
    )

    fun init() {
        broadcastStateJob?.cancel()
        vibrationJob?.cancel()

        // Null data maps to null and is dropped, so the last notification stays in place. The
        // sending notification is emitted first, and repeats equal to the previous value are
        // skipped.
        broadcastStateJob = broadcastService.dataFlow
            .map { it?.toNotification() }
            .onStart { emit(sendingNotification) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { data -> notificationController.setNotification(AppStateNotificationController.Type.BROADCAST, data) }
            .launchIn(coroutineScope)

        // Reacts only when the offer count changes. For example, counts 1, 1, 2 vibrate once for
        // the first 1 and once for the 2.
        vibrationJob = broadcastService.dataFlow
            .filterNotNull()
            .map { it.offers.size }
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    0 -> Unit // no offers
                    // A first offer gives a short vibration if the app is visible and a long one
                    // otherwise.
                    1 -> if (isAppVisible()) vibrate(vibrationPattern = SHORT_VIBRATION_PATTERN) else vibrate(vibrationPattern = LONG_VIBRATION_PATTERN)
                    else -> vibrate(vibrationPattern = SHORT_VIBRATION_PATTERN)
                }
            }
            .launchIn(coroutineScope)
    }

    fun clear() {
        broadcastStateJob?.cancel()
        vibrationJob?.cancel()
        // Passing null removes the broadcast notification.
        notificationController.setNotification(AppStateNotificationController.Type.BROADCAST, null)
    }

    private fun BroadcastService.BroadcastData.toNotification(): AppStateNotificationController.OngoingNotificationData {
        val offerCount = offers.size
        // With zero offers the silent sending notification is reused, so no alert fires.
        if (offerCount == 0) return sendingNotification
        return AppStateNotificationController.OngoingNotificationData(
            channelType = AppStateNotificationController.ChannelType.Alert(
                id = order.orderId + offerCount,
                channel = NotificationChannel.NEW_OFFER
            ),
            title = context.getString(R.string.notification_passenger_order_status_title),
            content = context.getString(R.string.notification_new_offer)
        )
    }

    private fun vibrate(vibrationPattern: LongArray) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of -1 plays the pattern once.
        vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, -1))
    }

}
