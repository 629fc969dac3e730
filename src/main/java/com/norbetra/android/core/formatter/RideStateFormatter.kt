/*
 * Turns ride data from the list model and from the detail model into short localized status
 * titles: relative minute counts, scheduled times in the Prague zone, parcel locker states or
 * searching wording. Both formatState overloads feed the private format, which picks the main text
 * by status group, ride type and status, then adds a flight or verification code line and an error
 * label. The composable keeps the list title in Compose state, re-formats it every 15 seconds when
 * asked, and styles it as an AnnotatedString. Every relative time is measured against the injected
 * ServerTime, so output changes with the clock even for the same input.
 */
package com.norbetra.android.core.formatter

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.norbetra.android.core.R
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.core.rides.toB4FRideType
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RecipientRidePhase
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.TimeInterval
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.delay

/**
 * One instance per CoreGraphScope; it keeps no mutable state of its own, so results depend only on
 * the arguments, the resources and the current server time.
 */
@SingleIn(CoreGraphScope::class)
class RideStateFormatter @Inject constructor(
    private val context: Context,
    private val dateTime: DateTimeFormatter,
    private val serverTime: ServerTime,
) {

    /**
     * The returned State changes when the item changes, when a periodic re-format gives a
     * different value, or, through the recomposed styles, when the text differs.
     */
    @Composable
    fun rememberRideListItemTitle(
        rideListItem: RideListItem,
        updateTitlePeriodically: Boolean,
        titleTextStyle: TextStyle,
        flightOrCodeColor: Color?,
        errorColor: Color = AppTheme.colors.textError,
    ): State<AnnotatedString> {
        // Keyed on the item, so a new item replaces the cached value with one formatted
        // synchronously during composition, before the effect's first 15-second wait.
        val formattedDataState = remember(rideListItem) { mutableStateOf(formatState(rideListItem)) }
        // Restarts whenever either key changes. When periodic updates are on, each pass re-formats
        // every 15 seconds so the relative minute counts and the due wording advance without new data.
        LaunchedEffect(updateTitlePeriodically, rideListItem) {
            // The flag is fixed for one effect pass, so when it is false the effect ends at once
            // and the title changes only with a new item.
            while (updateTitlePeriodically) {
                delay(15.seconds)
                formattedDataState.value = formatState(rideListItem)
            }
        }
        // Keyed on the formatted value by equality, so the styled string is rebuilt only when
        // formatting gives a different result, not on every 15-second tick.
        return remember(formattedDataState.value) {
            val base = titleTextStyle.toSpanStyle()
            // With no accent colour, the flight or code part keeps the base text colour.
            val accent = base.copy(color = flightOrCodeColor ?: base.color)
            val error = base.copy(color = errorColor)
            mutableStateOf(formattedDataState.value.toAnnotatedString(base, accent, error))
        }
    }

    /**
     * List variant: STORED shows the parcel locker wording and IN_SEARCHING shows the searching or
     * recreated banner; it returns the whole title data for styling.
     */
    fun formatState(rideListItem: RideListItem) =
        format(
            showTimeForStoredState = false,
            statusGroup = rideListItem.statusGroup,
            status = rideListItem.status,
            recipientPhase = rideListItem.recipientPhase,
            at = rideListItem.at,
            requestedPickupAt = rideListItem.requestedPickupAt,
            arrivalWindow = rideListItem.arrivalWindow,
            verificationCode = rideListItem.verificationCode,
            flightNumber = rideListItem.flightNumber,
            rideType = rideListItem.type,
            origin = Origin.LIST,
            recreated = rideListItem.recreated,
        )

    /**
     * Detail variant returns only the main title text and drops the flight or code and error
     * parts.
     */
    fun formatState(pasRide: PasRide): String {
        // Without a time nothing can be formatted, so the detail title is empty.
        val at = pasRide.at ?: return ""
        return format(
            showTimeForStoredState = true,
            statusGroup = pasRide.statusGroup,
            status = pasRide.status,
            recipientPhase = pasRide.recipientRidePhase,
            at = at,
            requestedPickupAt = pasRide.requestedPickupAt,
            arrivalWindow = pasRide.arrivalWindow,
            verificationCode = pasRide.verificationCode,
            flightNumber = pasRide.flight?.number,
            rideType = pasRide.rideType().toB4FRideType(),
            origin = Origin.DETAIL,
            recreated = pasRide.recreated,
        ).title
    }

    /**
     * @param showTimeForStoredState shows the scheduled time for stored parcels (detail)
     * instead of the parcel locker state (list).
     */
    private fun format(
        showTimeForStoredState: Boolean,
        statusGroup: RideStatusGroup,
        status: RideStatus,
        recipientPhase: RecipientRidePhase?,
        at: Instant,
        requestedPickupAt: Instant?,
        arrivalWindow: TimeInterval?,
        verificationCode: String?,
        flightNumber: String?,
        rideType: RideType,
        origin: Origin,
        recreated: Boolean,
    ): RideStateTitleData {
        // PAST rides always show the date and time of at, whatever the ride type or status.
        val mainText = when (statusGroup) {
            RideStatusGroup.PAST -> formatDateTime(at)
            RideStatusGroup.IN_PROGRESS, RideStatusGroup.SCHEDULED -> when (rideType) {
                RideType.TAXI -> formatTaxiRide(
                    status = status,
                    at = at,
                    origin = origin,
                    recreated = recreated,
                    requestedPickupAt = requestedPickupAt,
                    arrivalWindow = arrivalWindow,
                )

                RideType.DELIVERY -> formatDeliveryRide(
                    showTimeForStoredState = showTimeForStoredState,
                    at = at,
                    status = status,
                    origin = origin,
                    recreated = recreated,
                    arrivalWindow = arrivalWindow,
                    recipientPhase = recipientPhase,
                )
            }
        }
        // A branch that yields null, such as an unhandled status, gives an empty title, while the
        // flight or code and the error label are still filled in.
        return RideStateTitleData(
            title = mainText.orEmpty(),
            flightOrCode = getFlightOrCode(verificationCode, flightNumber),
            errorStatus = getErrorString(status),
        )
    }

    private fun formatTaxiRide(
        status: RideStatus?,
        at: Instant,
        origin: Origin,
        requestedPickupAt: Instant?,
        recreated: Boolean,
        arrivalWindow: TimeInterval?,
    ): String? =
        when (status) {
            // Like the delivery branch, this depends on origin: searching text in the list,
            // scheduled time in the detail.
            RideStatus.IN_SEARCHING -> getInSearchingState(origin, recreated, at, arrivalWindow)
            RideStatus.ARRIVAL -> getTaxiArrivalTime(at)
            RideStatus.WAITING -> getTaxiWaitingTime(requestedPickupAt)

            // Once server time passes at, the wording changes to the due variant, still showing
            // at's time.
            RideStatus.POB -> {
                val formatHourTime = dateTime.formatTime(at, ServerTime.PRAGUE_TIMEZONE)
                if (serverTime.instantTime > at) {
                    string(R.string.arrival_at_dest_due, formatHourTime)
                } else {
                    string(R.string.arrival_at_dest, formatHourTime)
                }
            }

            RideStatus.SCHEDULED -> formatScheduledRide(at, arrivalWindow)

            else -> null
        }

    /**
     * Statuses not listed, and ARRIVAL or WAITING without a recipient phase, give null and so an
     * empty title.
     */
    private fun formatDeliveryRide(
        showTimeForStoredState: Boolean,
        at: Instant,
        status: RideStatus?,
        origin: Origin,
        recreated: Boolean,
        arrivalWindow: TimeInterval?,
        recipientPhase: RecipientRidePhase?,
    ): String? =
        when (status) {
            RideStatus.IN_SEARCHING -> getInSearchingState(origin, recreated, at, arrivalWindow)

            RideStatus.ARRIVAL -> when (recipientPhase) {
                RecipientRidePhase.PICKUP -> getPickupRemainingTime(at)
                RecipientRidePhase.DROP_OFF -> getDropOffRemainingTime(at)
                RecipientRidePhase.RETURN -> getReturnRemainingTime(at)
                null -> null
            }

            RideStatus.WAITING -> when (recipientPhase) {
                RecipientRidePhase.PICKUP -> string(R.string.delivery_status_pickup_waiting)
                RecipientRidePhase.DROP_OFF -> string(R.string.delivery_status_drop_off_waiting)
                RecipientRidePhase.RETURN -> string(R.string.delivery_status_return_waiting)
                null -> null
            }

            RideStatus.SCHEDULED -> formatScheduledRide(at, arrivalWindow)
            RideStatus.STORING -> string(R.string.delivery_status_storing_to_parcel_locker)
            // The list shows the locker state; the detail shows the scheduled time or window.
            RideStatus.STORED -> {
                if (showTimeForStoredState) {
                    formatScheduledRide(at, arrivalWindow)
                } else {
                    string(R.string.delivery_status_stored_in_parcel_locker)
                }
            }

            else -> null
        }

    /**
     * With a window the text is the start's day and time, a dash, then the end time only; without
     * one it falls back to at's day and time.
     */
    private fun formatScheduledRide(
        at: Instant,
        arrivalWindow: TimeInterval?,
    ) =
        arrivalWindow?.let { "${formatDateTime(it.from)}-${dateTime.formatTime(it.to, ServerTime.PRAGUE_TIMEZONE)}" }
            ?: formatDateTime(at)

    private fun formatDateTime(at: Instant) =
        dateTime.formatDateTimeWithDayNames(at, ServerTime.PRAGUE_TIMEZONE)

    /**
     * Long division truncates toward zero, so the whole interval from 59 s early to 59 s late
     * counts as 0 minutes. Example: 5.5 min ahead gives 5, shown as 6 min; 30 s either side gives
     * "in a moment"; 90 s late gives -1, shown as a delay of 1 min.
     */
    private fun getTaxiArrivalTime(at: Instant): String {
        val durationMinutes = (at.toEpochMilliseconds() - serverTime.timeMillis()) / 60000

        return if (durationMinutes > 0) {
            // One is added so a partly elapsed minute is counted, e.g. 2 min 10 s left shows 3
            // min.
            string(R.string.arrival_in_s, string(R.string.min_format_s, (durationMinutes + 1).toString()))
        } else if (durationMinutes > -1) {
            string(R.string.arrival_in_a_moment)
        } else {
            string(R.string.taxi_has_delay_s, string(R.string.min_format_s, abs(durationMinutes).toString()))
        }
    }

    /**
     * A missing pickup time, or one less than a whole minute ahead, gives the plain waiting text.
     */
    private fun getTaxiWaitingTime(requestedPickupAt: Instant?): String {
        return requestedPickupAt?.let {
            val durationToMinutes = (requestedPickupAt.toEpochMilliseconds() - serverTime.timeMillis()) / 60000

            if (durationToMinutes > 0) {
                string(R.string.boarding_in_s, string(R.string.min_format_s, (durationToMinutes + 1).toString()))
            } else {
                string(R.string.taxi_waiting)
            }
        } ?: string(R.string.taxi_waiting)
    }

    /**
     * Thresholds, checked in order with strict less-than on the rounded-up minutes: -2 or less is
     * delayed, -1 and 0 are "in a few minutes", 1 to 9 are "in X minutes", and 10 or more shows
     * the clock time. Example: 4.2 min ahead gives 5; 90 s late rounds up to -1 and still reads as
     * "in a few minutes".
     */
    private fun getPickupRemainingTime(at: Instant): String {
        val remainingMinutes = remainingMinutes(at)

        return when {
            // abs turns the negative count into a positive delay, e.g. -3 shows as 3.
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> string(R.string.delivery_status_pickup_delayed_argD, abs(remainingMinutes))

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> string(R.string.delivery_status_pickup_in_few_minutes)

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> string(R.string.delivery_status_pickup_in_argD, remainingMinutes)

            else -> string(R.string.delivery_status_pickup_around_argS, dateTime.formatTime(at, ServerTime.PRAGUE_TIMEZONE))
        }
    }

    /**
     * Same thresholds and rounding as pickup, with drop-off strings.
     */
    private fun getDropOffRemainingTime(at: Instant): String {
        val remainingMinutes = remainingMinutes(at)

        return when {
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> string(R.string.delivery_status_drop_off_delayed_argD, abs(remainingMinutes))

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> string(R.string.delivery_status_drop_off_in_few_minutes)

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> string(R.string.delivery_status_drop_off_in_argD, remainingMinutes)

            else -> string(R.string.delivery_status_drop_off_around_argS, dateTime.formatTime(at, ServerTime.PRAGUE_TIMEZONE))
        }
    }

    /**
     * Same thresholds and rounding as pickup, with return strings.
     */
    private fun getReturnRemainingTime(at: Instant): String {
        val remainingMinutes = remainingMinutes(at)

        return when {
            remainingMinutes < MINUTES_TO_SHOW_DELAY -> string(R.string.delivery_status_return_delayed_argD, abs(remainingMinutes))

            remainingMinutes < MINUTES_TO_SHOW_IN_MOMENT -> string(R.string.delivery_status_return_in_few_minutes)

            remainingMinutes < MINUTES_TO_SHOW_IN_X_MINUTES -> string(R.string.delivery_status_return_in_argD, remainingMinutes)

            else -> string(R.string.delivery_status_return_around_argS, dateTime.formatTime(at, ServerTime.PRAGUE_TIMEZONE))
        }
    }

    /**
     * Only the list view separates recreated rides from a fresh driver search; the detail view
     * always shows the scheduled time or window.
     */
    private fun getInSearchingState(
        origin: Origin,
        recreated: Boolean,
        at: Instant,
        arrivalWindow: TimeInterval?,
    ): String {
        return when (origin) {
            Origin.LIST -> {
                if (recreated) {
                    string(R.string.ride_detail_recreate_banner_title)
                } else {
                    string(R.string.status_requesting_drivers)
                }
            }

            Origin.DETAIL -> formatScheduledRide(at, arrivalWindow)
        }
    }

    /**
     * Sub-second parts are dropped first, then minutes are rounded up, so 61 s gives 2 and -61 s
     * gives -1.
     */
    private fun remainingMinutes(at: Instant): Int {
        val duration = at - serverTime.instantTime
        val minutes = duration.inWholeSeconds / 60f

        return ceil(minutes).toInt()
    }

    /**
     * A non-empty verification code wins over a flight number; an empty code counts as missing,
     * and the flight label and number are joined with a single space.
     */
    private fun getFlightOrCode(verificationCode: String?, flightNumber: String?) : String? = when {
        !verificationCode.isNullOrEmpty() ->
            context.getString(R.string.verification_code_x, verificationCode)

        flightNumber != null ->
            context.getString(R.string.flight) + " " + flightNumber

        else -> null
    }

    /**
     * Only these three statuses give an error label; all others, including null, give none.
     */
    private fun getErrorString(status: RideStatus?): String? = when(status) {
        RideStatus.CANCELLED -> R.string.cancelled
        RideStatus.UNDELIVERED -> R.string.undelivered
        RideStatus.DRIVER_NOT_FOUND -> R.string.failed
        else -> null
    }?.let { resId -> string(resId) }

    private fun string(@StringRes resId: Int): String =
        context.getString(resId)

    /**
     * Passes a single format argument, so the resource must expect exactly one.
     */
    private fun string(@StringRes resId: Int, string: Any): String =
        context.getString(resId, string)

    companion object {

        // Builds an instance outside the injected graph, using a fresh DateTimeFormatter and
        // ServerTime.mock as the clock.
        fun mock(context: Context) = RideStateFormatter(
            context = context,
            dateTime = DateTimeFormatter(context),
            serverTime = ServerTime.mock,
        )
    }
}

/**
 * These bounds drive the delivery arrival branches and are compared in rising order with strict
 * less-than against the rounded-up remaining minutes.
 */
private const val MINUTES_TO_SHOW_IN_X_MINUTES = 10
private const val MINUTES_TO_SHOW_IN_MOMENT = 1
private const val MINUTES_TO_SHOW_DELAY = -1
