/*
 * Turns updates of one ongoing taxi ride into the ride notification held by
 * AppStateNotificationController. init subscribes to the repository's ride flow for a ride id on
 * the injected scope, and each non-null ride is mapped by its pickup stop status to data from
 * setupArriving, setupArrived or setupPob, or to null to remove it. Only one subscription lives in
 * rideStateJob: calling init again replaces it, and clear stops it and removes the notification.
 * While the taxi is queued or arriving, the text is rebuilt on a timer so the minute estimate
 * stays current.
 */
package com.nornera.app.norbetra.passenger.ride

import android.content.Context
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.ride.dropOffs
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

@Inject
@SingleIn(PassengerGraphScope::class)
class OngoingRideNotificationHelper(
    private val ongoingRideRepositoryProvider: OngoingRideRepositoryProvider,
    internal val notificationController: AppStateNotificationController,
    private val context: Context,
    private val serverTime: ServerTime,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Holds the single active ride subscription; it is null until init is first called.
     */
    private var rideStateJob: Job? = null

    fun init(rideId: String) {
        // Cancelling first keeps a previous ride from writing into the same RIDE notification
        // slot.
        rideStateJob?.cancel()
        val rideFlow = ongoingRideRepositoryProvider.getOrCreate(rideId).rideFlow.filterNotNull()
        rideStateJob = coroutineScope.launch {
            rideFlow
                .collectLatest { ride ->
                    collectRideNotification(ride)
                }
        }
    }

    /**
     * The RIDE notification is removed even if init was never called.
     */
    fun clear() {
        rideStateJob?.cancel()
        notificationController.setNotification(AppStateNotificationController.Type.RIDE, null)
    }

    internal suspend fun collectRideNotification(ride: OngoingTaxiRide) = supervisorScope {
        when (ride.taxiStops.pickup.status) {
            StopStatus.IN_QUEUE,
            StopStatus.ARRIVING -> {
                // refresh the arrival estimate every 30 seconds
                while (isActive) {
                    updateNotification(setupArriving(ride))
                    // The delay is where cancellation from collectLatest or clear takes effect.
                    delay(30_000)
                }
            }
            // This is set once per emission, with no timer.
            StopStatus.ARRIVED -> {
                updateNotification(setupArrived(ride))
            }
            StopStatus.COMPLETED -> {
                updateNotification(setupPob(ride))
            }
            StopStatus.CANCELLED -> {
                updateNotification(null)
            }
        }
    }

    private fun updateNotification(data: AppStateNotificationController.OngoingNotificationData?) {
        notificationController.setNotification(AppStateNotificationController.Type.RIDE, data)
    }

    internal fun setupArriving(ride: OngoingTaxiRide): AppStateNotificationController.OngoingNotificationData {
        val destinationEstimate = ride.taxiStops.pickup.destinationArrivalEstimate
        // A negative result means the estimated pickup time has already passed.
        val timeUntilDestination = destinationEstimate - serverTime.instantTime
        val text = when {
            // One minute is added before truncating, so 4 min 30 s left becomes 5 min 30 s and
            // shows 5. Exactly zero left shows 1.
            !timeUntilDestination.isNegative() -> {
                context.getString(
                    R.string.ride_notification_taxi_will_arrive_in,
                    context.getString(
                        R.string.min_format_s,
                        (timeUntilDestination + 1.minutes).inWholeMinutes.toString()
                    ),
                )
            }
            // This covers being up to one minute past the estimate; anything later falls to the
            // late text.
            timeUntilDestination > (-1).minutes -> {
                context.getString(
                    R.string.ride_notification_taxi_will_arrive_in_a_moment
                )
            }
            else -> {
                context.getString(R.string.ride_notification_taxi_is_late_row1) + "\n" + context.getString(R.string.ride_notification_taxi_is_late_row2)
            }
        }

        return AppStateNotificationController.OngoingNotificationData(
            AppStateNotificationController.ChannelType.Silent,
            context.getString(R.string.ride_notification_taxi_is_arriving),
            text,
            ride.driver.phoneNumber
        )
    }

    /**
     * Alert uses the ride id as refreshId and the TAXI_AT_PICKUP channel, unlike the Silent
     * channel used for the other states.
     */
    internal fun setupArrived(ride: OngoingTaxiRide): AppStateNotificationController.OngoingNotificationData {
        return AppStateNotificationController.OngoingNotificationData(
            channelType = AppStateNotificationController.ChannelType.Alert(
                refreshId = ride.rideId,
                channel = NotificationChannel.TAXI_AT_PICKUP,
            ),
            title = context.getString(R.string.ride_notification_taxi_is_here_title),
            message = context.getString(
                R.string.ride_notification_taxi_is_here_body,
                ride.vehicle.colorName,
                ride.vehicle.name,
                ride.vehicle.licencePlate
            ),
            phoneNumber = ride.driver.phoneNumber
        )
    }

    /**
     * The message is the title and address of the first drop-off whose status is ARRIVING. If no
     * drop-off is arriving, the message is empty.
     */
    internal fun setupPob(ride: OngoingTaxiRide): AppStateNotificationController.OngoingNotificationData {
        return AppStateNotificationController.OngoingNotificationData(
            AppStateNotificationController.ChannelType.Silent,
            context.getString(R.string.ride_notification_pob),
            ride.taxiStops.dropOffs.firstOrNull { it.status == StopStatus.ARRIVING }?.destination?.let {
                "${it.title}, ${it.address}"
            } ?: "",
        )
    }


}
