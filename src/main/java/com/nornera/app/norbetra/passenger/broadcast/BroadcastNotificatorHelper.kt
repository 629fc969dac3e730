/*
 * Mirrors the broadcast state of one order into the BROADCAST ongoing notification and vibrates
 * the device when the number of offers changes. Calling init starts two coroutines in the injected
 * scope, and both read the same BroadcastService data flow. One coroutine turns each data value
 * into notification content. The other watches only the offer count. Calling init again or calling
 * clear cancels both coroutines, and clear also removes the notification.
 */
package com.nornera.app.norbetra.passenger.broadcast

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.LONG_VIBRATION_PATTERN
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.notification.SHORT_VIBRATION_PATTERN
import com.norbetra.android.core.utils.isAppVisible
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@SingleIn(PassengerGraphScope::class)
@Inject
class BroadcastNotificatorHelper(
    private val broadcastServiceProvider: BroadcastServiceProvider,
    internal val notificationController: AppStateNotificationController,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
) {

    /**
     * Collects notification content. It is held so that a later init or clear can cancel it.
     */
    private var broadcastStateJob: Job? = null

    private var vibrationJob: Job? = null

    /**
     * Shown as the first content and whenever there are no offers. It is built once from Context
     * strings when the helper is constructed.
     */
    private val sendingNotification = AppStateNotificationController.OngoingNotificationData(
        channelType = AppStateNotificationController.ChannelType.Silent,
        title = context.getString(R.string.notification_passenger_order_status_title),
        message = context.getString(R.string.passenger_actionbar_sending),
    )

    fun init(orderId: String) {
        // Cancelling first means that switching to another order leaves no collector from the
        // previous order running.
        broadcastStateJob?.cancel()
        vibrationJob?.cancel()

        val broadcastService = broadcastServiceProvider.getOrCreate(orderId)
        // The sending content is emitted before any data arrives. Null data maps to null and is
        // dropped, so the last shown content stays. Equal consecutive contents are not set twice.
        val broadcastFlow = broadcastService.dataFlow
            .map { it?.toNotification() }
            .onStart { emit(sendingNotification) }
            .filterNotNull()
            .distinctUntilChanged()

        broadcastStateJob = coroutineScope.launch {
            broadcastFlow.collect {
                notificationController.setNotification(AppStateNotificationController.Type.BROADCAST, it)
            }
        }

        // Vibration reacts only to changes in the offer count. For counts 0, 1, 1, 2 it vibrates
        // once at 1 and once at 2. A drop from 2 back to 1 also vibrates.
        val notificationFlow = broadcastService.dataFlow
            .filterNotNull()
            .map { it.offers.size }
            .distinctUntilChanged()
        vibrationJob = coroutineScope.launch {
            notificationFlow.collect {
                when (it) {
                    0 -> {}

                    // The single-offer case uses the long pattern only when the app is not
                    // visible.
                    1 -> if (isAppVisible()) {
                        vibrate(SHORT_VIBRATION_PATTERN)
                    } else {
                        vibrate(LONG_VIBRATION_PATTERN)
                    }

                    else -> vibrate(SHORT_VIBRATION_PATTERN)
                }

            }
        }
    }

    fun clear() {
        broadcastStateJob?.cancel()
        vibrationJob?.cancel()
        notificationController.setNotification(AppStateNotificationController.Type.BROADCAST, null)
    }

    /**
     * The refreshId is built from the order id and the offer count, so it changes whenever the
     * count changes.
     */
    private fun BroadcastService.BroadcastData.toNotification(): AppStateNotificationController.OngoingNotificationData =
        when (offers.size) {
            0 -> sendingNotification
            else ->
                AppStateNotificationController.OngoingNotificationData(
                    channelType = AppStateNotificationController.ChannelType.Alert(
                        refreshId = order.orderId + offers.size,
                        channel = NotificationChannel.NEW_OFFER
                    ),
                    title = context.getString(R.string.notification_passenger_order_status_title),
                    message = context.getString(R.string.notification_new_offer),
                )
        }

    private fun vibrate(vibrationPattern: LongArray) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of -1 plays the waveform once without looping.
        vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, -1))
    }
}
