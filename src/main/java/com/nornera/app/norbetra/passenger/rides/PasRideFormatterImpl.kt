/*
 * Turns a passenger ride into one status line for display. formatState chooses a text by status
 * group, then, for active rides, by ride type and status, comparing the ride's times against
 * server time. It can append the flight number, joined by a middle dot. Taxi countdowns truncate
 * millisecond differences, while delivery countdowns round seconds up, and each uses its own
 * thresholds. Full dates and window times use ServerTime.PRAGUE_TIMEZONE, while the on-board
 * arrival and the delivery clock times use the device's default zone.
 */
package com.nornera.app.norbetra.passenger.rides

import android.content.Context
import androidx.annotation.StringRes
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.rides.PasRideFormatter
import com.norbetra.android.core.rides.RideFormattingType
import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RecipientRidePhase
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import java.time.ZoneId
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Instant

/**
 * Holds no mutable state: context resolves strings, dateTime formats instants, and serverTime
 * gives the current time that every countdown compares against.
 */
internal class PasRideFormatterImpl @Inject constructor(
    private val context: Context,
    private val dateTime: DateTimeFormatter,
    private val serverTime: ServerTime
) : PasRideFormatter {

    override fun formatState(ride: PasRide, formattingType: RideFormattingType): String {
        // The when is an expression without else, so every RideStatusGroup value must be listed
        // here. A null result only drops the base text.
        val baseText = when (ride.statusGroup) {
            RideStatusGroup.PAST -> {
                ride.at?.let { formatDateTime(it) }
            }

            RideStatusGroup.IN_PROGRESS,
            RideStatusGroup.SCHEDULED -> {
                when (ride.rideType()) {
                    is RideType.Delivery -> formatDeliveryRide(ride, formattingType)
                    is RideType.Taxi -> formatTaxiRide(ride)
                }
            }
        }

        // The flight part is added only when the formatting type asks for it and the ride has a
        // flight. If both parts are null, the result is an empty string.
        val flightNumber = if (formattingType.includeFlight) {
            ride.flight?.let { "${context.getString(R.string.flight)} ${it.number}" }
        } else null

        return listOfNotNull(baseText, flightNumber)
            .joinToString(" · ")
    }

    private fun formatTaxiRide(ride: PasRide): String? {
        // Statuses not listed give null, which leaves only the flight text, if there is one.
        return when (ride.status) {
            RideStatus.IN_SEARCHING -> string(R.string.delivery_status_requesting_drivers)
            RideStatus.ARRIVAL -> getTaxiArrivalTime(ride)
            RideStatus.WAITING -> getTaxiWaitingTime(ride)
            RideStatus.POB -> {
                // While the passenger is on board, at is shown as the arrival time at the
                // destination, and the due variant is chosen once server time has passed it.
                ride.at?.let {
                    val time = dateTime.formatTime(it, ZoneId.systemDefault())
                    when {
                        serverTime.instantTime > it -> string(R.string.arrival_at_dest_due, time)
                        else -> string(R.string.arrival_at_dest, time)
                    }
                }
            }

            RideStatus.SCHEDULED -> formatScheduledRide(ride)
            else -> null
        }
    }

    private fun formatDeliveryRide(ride: PasRide, formattingType: RideFormattingType): String? {
        return when (ride.status) {
            RideStatus.IN_SEARCHING -> string(R.string.delivery_status_requesting_drivers)
            // The arrival text depends on the recipient phase; a missing phase gives no text.
            RideStatus.ARRIVAL -> when (ride.recipientRidePhase) {
                RecipientRidePhase.PICKUP -> getPickupRemainingTime(ride)
                RecipientRidePhase.DROP_OFF -> getDropOffRemainingTime(ride)
                RecipientRidePhase.RETURN -> getReturnRemainingTime(ride)
                null -> null
            }

            RideStatus.STORING -> string(R.string.delivery_status_storing_to_parcel_locker)
            RideStatus.STORED -> {
                // With showTimeForStoredState, a stored delivery shows its arrival window or time
                // instead of the fixed locker text.
                if (formattingType.showTimeForStoredState) {
                    formatScheduledRide(ride)
                } else {
                    string(R.string.delivery_status_stored_in_parcel_locker)
                }
            }

            RideStatus.WAITING -> when (ride.recipientRidePhase) {
                RecipientRidePhase.PICKUP -> string(R.string.delivery_status_pickup_waiting)
                RecipientRidePhase.DROP_OFF -> string(R.string.delivery_status_drop_off_waiting)
                RecipientRidePhase.RETURN -> string(R.string.delivery_status_return_waiting)
                null -> null
            }

            RideStatus.SCHEDULED -> formatScheduledRide(ride)
            else -> null
        }
    }

    private fun formatScheduledRide(ride: PasRide): String? {
        val arrivalWindow = ride.arrivalWindow
        return when {
            // A window takes precedence over at: it renders as the full start date and time, then
            // the end time alone, both in the Prague zone. With neither, the result is null.
            arrivalWindow != null -> {
                val startTime = formatDateTime(arrivalWindow.from)
                val endTime = dateTime.formatTime(arrivalWindow.to, ServerTime.PRAGUE_TIMEZONE)
                "$startTime-$endTime"
            }

            ride.at != null -> formatDateTime(ride.at!!)
            else -> null
        }
    }

    private fun formatDateTime(instant: Instant): String {
        return "${dateTime.formatDate(instant, ServerTime.PRAGUE_TIMEZONE)} ${dateTime.formatTime(instant, ServerTime.PRAGUE_TIMEZONE)}"
    }

    private fun getTaxiArrivalTime(ride: PasRide): String? {
        val rideData = ride.at ?: return null

        // Long division truncates toward zero, so any difference from -59.999 s to +59.999 s gives
        // 0, and 150 s ahead gives 2.
        val remainingMinutes = (rideData.toEpochMilliseconds() - serverTime.timeMillis()) / 60000

        return when {
            // Adding one rounds the countdown up for display, so 150 s ahead shows 3 min.
            remainingMinutes > 0 -> {
                string(
                    R.string.arrival_in_s,
                    string(R.string.min_format_s, (remainingMinutes + 1).toString())
                )
            }

            // Only 0 reaches this branch, meaning less than a minute on either side of at.
            remainingMinutes > -1 -> {
                string(R.string.arrival_in_a_moment)
            }

            else -> {
                // Results of -1 or less show as a delay; 90 s late gives -1 and shows 1 min.
                string(
                    R.string.taxi_has_delay_s,
                    string(R.string.min_format_s, abs(remainingMinutes).toString())
                )
            }
        }
    }

    private fun getTaxiWaitingTime(ride: PasRide): String? {
        // The plain waiting text appears when there is no requested pickup time or once that time
        // is reached. Otherwise the truncation and the added minute work as in the arrival
        // countdown.
        val rideData = ride.requestedPickupAt ?: return string(R.string.taxi_waiting)
        val remainingMinutes = (rideData.toEpochMilliseconds() - serverTime.timeMillis()) / 60000

        return when {
            remainingMinutes > 0 -> {
                string(
                    R.string.boarding_in_s,
                    string(R.string.min_format_s, (remainingMinutes + 1).toString())
                )
            }

            else -> {
                string(R.string.taxi_waiting)
            }
        }
    }

    /**
     * By rounded-up minutes m: m below -1 is a delay of |m|, -1 and 0 read as a few minutes, 1 to
     * 9 show m, and 10 or more show at as a device-zone clock time. For example, 90 s ahead gives
     * 2, and 150 s late gives -2, shown as a 2-minute delay.
     */
    private fun getPickupRemainingTime(ride: PasRide): String? {
        val dateTime = ride.at ?: return null

        val remainingMinutes = dateTime.remainingMinutes()

        return when {
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> {
                string(R.string.delivery_status_pickup_delayed_argD, abs(remainingMinutes))
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> {
                string(R.string.delivery_status_pickup_in_few_minutes)
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> {
                string(R.string.delivery_status_pickup_in_argD, remainingMinutes)
            }

            else -> {
                string(R.string.delivery_status_pickup_around_argS, this.dateTime.formatTime(dateTime, ZoneId.systemDefault()))
            }
        }
    }

    /**
     * Uses the same thresholds as the pickup text, with drop-off strings.
     */
    private fun getDropOffRemainingTime(ride: PasRide): String? {
        val dateTime = ride.at ?: return null

        val remainingMinutes = dateTime.remainingMinutes()

        return when {
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> {
                string(R.string.delivery_status_drop_off_delayed_argD, abs(remainingMinutes))
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> {
                string(R.string.delivery_status_drop_off_in_few_minutes)
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> {
                string(R.string.delivery_status_drop_off_in_argD, remainingMinutes)
            }

            else -> {
                string(R.string.delivery_status_drop_off_around_argS, this.dateTime.formatTime(dateTime, ZoneId.systemDefault()))
            }
        }
    }

    /**
     * Uses the same thresholds again, with return strings.
     */
    private fun getReturnRemainingTime(ride: PasRide): String? {
        val dateTime = ride.at ?: return null

        val remainingMinutes = dateTime.remainingMinutes()

        return when {
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> {
                string(R.string.delivery_status_return_delayed_argD, abs(remainingMinutes))
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> {
                string(R.string.delivery_status_return_in_few_minutes)
            }

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> {
                string(R.string.delivery_status_return_in_argD, remainingMinutes)
            }

            else -> {
                string(R.string.delivery_status_return_around_argS, this.dateTime.formatTime(dateTime, ZoneId.systemDefault()))
            }
        }
    }

    // Whole minutes from server time until this instant, rounded up
    private fun Instant.remainingMinutes(): Int {
        val current = serverTime.instantTime
        val duration = this - current
        // inWholeSeconds drops the sub-second part before the float division, so ceil rounds whole
        // seconds; -90 s gives -1.5, which rounds to -1.
        val minutes = duration.inWholeSeconds / 60f
        return ceil(minutes).toInt()
    }

    private fun string(@StringRes resId: Int): String = context.getString(resId)
    /**
     * Passes value as the single format argument of the resource.
     */
    private fun string(@StringRes resId: Int, value: Any): String = context.getString(resId, value)
}

/**
 * A delay is shown only below this value, so -1 still counts as a few minutes.
 */
private const val MINUTES_TO_SHOW_DELAY = -1

/**
 * The exclusive upper bound of the few-minutes range, which covers -1 and 0.
 */
private const val MINUTES_TO_SHOW_IN_MOMENT = 1

/**
 * The exclusive upper bound of the in-N-minutes range; from 10 minutes on, a clock time is shown.
 */
private const val MINUTES_TO_SHOW_IN_X_MINUTES = 10
