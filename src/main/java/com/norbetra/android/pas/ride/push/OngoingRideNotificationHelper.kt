/*
 * Turns the current ongoing ride into the single RIDE-type app notification and keeps it matched
 * to the pickup stop's status. listen collects the repository's ride flow and hands each non-null
 * ride to collectRideNotification. That method picks the content builder from the pickup status,
 * or clears the notification on cancellation. Only the arriving case stays active, refreshing the
 * estimate until a newer ride replaces it. stop clears the same notification slot that the other
 * methods write to.
 */
package com.norbetra.android.pas.ride.push

import android.content.Context
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.ride.dropOffs
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.pas.ride.OngoingRideRepository
import com.norbetra.android.pas.ride.R
import dagger.Reusable
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

@Reusable
class OngoingRideNotificationHelper @Inject constructor(
    private val notificationController: AppStateNotificationController,
    private val context: Context,
    private val serverTime: ServerTime,
    private val rideRepository: OngoingRideRepository,
) {

    /**
     * Suspends for as long as the flow runs. collectLatest cancels the handler for the previous
     * ride when a new one arrives, so only one refresh loop runs at a time. Null rides are
     * filtered out and leave the last notification shown.
     */
    suspend fun listen() {
        rideRepository.rideFlow
            .filterNotNull()
            .collectLatest { collectRideNotification(it) }
    }

    /**
     * Passing null clears the RIDE notification. If listen is still collecting, the next emitted
     * ride posts it again.
     */
    fun stop() {
        notificationController.setNotification(AppStateNotificationController.Type.RIDE, null)
    }

    private suspend fun collectRideNotification(ride: OngoingTaxiRide) {
        // The loop checks isActive on this scope, which turns false once collectLatest cancels
        // this ride's handler.
        supervisorScope {
            when (ride.taxiStops.pickup.status) {
                StopStatus.IN_QUEUE, StopStatus.ARRIVING ->
                    // Refresh the arrival estimate every 30 seconds until cancelled
                    while (isActive) {
                        notificationController.setNotification(
                            AppStateNotificationController.Type.RIDE,
                            setupArriving(ride),
                        )
                        // delay is also a cancellation point, so an incoming ride ends the loop
                        // during the wait.
                        delay(30_000L)
                    }
                StopStatus.ARRIVED ->
                    notificationController.setNotification(
                        AppStateNotificationController.Type.RIDE,
                        setupArrived(ride),
                    )
                StopStatus.COMPLETED ->
                    notificationController.setNotification(
                        AppStateNotificationController.Type.RIDE,
                        setupPob(ride),
                    )
                StopStatus.CANCELLED ->
                    notificationController.setNotification(
                        AppStateNotificationController.Type.RIDE,
                        null,
                    )
            }
        }
    }

    private fun setupArriving(
        ride: OngoingTaxiRide,
    ): AppStateNotificationController.OngoingNotificationData {
        // Time left until the pickup estimate, measured against server time. A negative value
        // means the taxi is overdue.
        val diff = ride.taxiStops.pickup.destinationArrivalEstimate - serverTime.instantTime
        val body = if (!diff.isNegative) {
            context.getString(
                R.string.ride_notification_taxi_will_arrive_in,
                context.getString(
                    R.string.min_format_s,
                    (diff + 1.toDuration(DurationUnit.MINUTES)).inWholeMinutes.toString(),
                ),
            )
        } else if (diff > (-1).toDuration(DurationUnit.MINUTES)) {
            context.getString(R.string.ride_notification_taxi_will_arrive_in_a_moment)
        } else {
            context.getString(R.string.ride_notification_taxi_is_late_row1) +
                "\n" +
                context.getString(R.string.ride_notification_taxi_is_late_row2)
        }

        return AppStateNotificationController.OngoingNotificationData(
            channelType = AppStateNotificationController.ChannelType.Silent,
            title = context.getString(R.string.ride_notification_taxi_is_arriving),
            text = body,
            callNumber = ride.driver.phoneNumber,
        )
    }

    /**
     * This is the only state that uses an alerting channel, tagged with the ride id and the
     * taxi-at-pickup channel. The body names the vehicle's colour, model and licence plate.
     */
    private fun setupArrived(
        ride: OngoingTaxiRide,
    ): AppStateNotificationController.OngoingNotificationData {
        return AppStateNotificationController.OngoingNotificationData(
            channelType = AppStateNotificationController.ChannelType.Alert(
                rideId = ride.rideId,
                channel = NotificationChannel.TAXI_AT_PICKUP,
            ),
            title = context.getString(R.string.ride_notification_taxi_is_here_title),
            text = context.getString(
                R.string.ride_notification_taxi_is_here_body,
                ride.vehicle.colorName,
                ride.vehicle.name,
                ride.vehicle.licencePlate,
            ),
            callNumber = ride.driver.phoneNumber,
        )
    }

    private fun setupPob(
        ride: OngoingTaxiRide,
    ): AppStateNotificationController.OngoingNotificationData {
        return AppStateNotificationController.OngoingNotificationData(
            channelType = AppStateNotificationController.ChannelType.Silent,
            title = context.getString(R.string.ride_notification_pob),
            text = ride.taxiStops.dropOffs.firstOrNull { it.status == StopStatus.ARRIVING }?.destination?.let {
                "${it.title}, ${it.address}"
            }.orEmpty(),
        )
    }
}
