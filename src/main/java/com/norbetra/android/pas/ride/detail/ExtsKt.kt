/*
 * Supplies a Compose modifier that draws a fading shadow band under an element, and builds the
 * status title shown for an ongoing taxi ride. The title is chosen from the ride's stops and the
 * current server time. While any stop is unfinished, the pickup stop's status picks the message.
 * Minute counts go through one shared helper that nests a minute template inside the message
 * template.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.pas.ride.R

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Returns a modifier that draws the band outside the element's own bounds, so neighbouring content
 * drawn later can overlap it.
 */
internal fun Modifier.bottomShadow(
    alpha: Float = 0.12f,
    elevation: Dp = 12.dp,
): Modifier {
    return this.then(
        object : DrawModifier {
            override fun ContentDrawScope.draw() {
                // The band spans just below the element, fading from alpha to transparent over the
                // elevation height; it is drawn after the content so the content does not cover it.
                drawContent()
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = with(DefaultShadowColor) {
                            // The second colour takes the shadow colour and then forces its alpha
                            // to zero, so the gradient ends fully transparent.
                            listOf(
                                copy(alpha = alpha),
                                copy(alpha = alpha).copy(alpha = 0f),
                            )
                        },
                        startY = size.height,
                        endY = size.height + elevation.toPx(),
                    ),
                    topLeft = Offset(0f, size.height),
                    size = Size(
                        width = size.width,
                        height = elevation.toPx(),
                    ),
                )
            }
        },
    )
}

internal fun OngoingTaxiRide.stateTitle(
    serverTime: ServerTime,
    dateTimeFormatter: DateTimeFormatter,
): StringHolder {
    // When every stop is COMPLETED, or the stop list is empty, `any` is false and the ride counts
    // as finished.
    return if (taxiStops.any { it.status != StopStatus.COMPLETED }) {
        val pickup = taxiStops.pickup
        when (pickup.status) {
            StopStatus.IN_QUEUE,
            StopStatus.ARRIVING,
            -> {
                // A negative duration means the estimated pickup arrival has already passed.
                val timeUntilArrival = pickup.destinationArrivalEstimate - serverTime.instantTime
                if (timeUntilArrival.isNegative()) {
                    // A delay shorter than one minute, for example -30s, shows the "in a moment"
                    // text. A longer one, for example -5m30s, becomes 5m30s and is shown as 5
                    // minutes of delay.
                    if (timeUntilArrival > -1.minutes) {
                        StringResource(R.string.arrival_in_a_moment)
                    } else {
                        formatMinutes(
                            R.string.taxi_has_delay_s,
                            timeUntilArrival.absoluteValue,
                        )
                    }
                } else {
                    // Adding a minute before truncation shows 4m30s left as 5 and 0s left as 1,
                    // never 0.
                    formatMinutes(
                        R.string.arrival_in_s,
                        timeUntilArrival + 1.minutes, // +1 min because of rounding
                    )
                }
            }

            StopStatus.ARRIVED -> {
                val timeUntilBoarding = pickup.destinationArrivalEstimate - serverTime.instantTime
                // NORMAL orders always show the waiting text. Other order types count down to
                // boarding until the pickup estimate passes.
                if (orderType == TaxiOrderType.NORMAL || timeUntilBoarding.isNegative()) {
                    StringResource(R.string.taxi_waiting)
                } else {
                    formatMinutes(
                        R.string.boarding_in_s,
                        timeUntilBoarding + 1.minutes, // +1 min because of rounding
                    )
                }
            }

            else -> {
                // Any other pickup status, such as the pickup being done, shows the last stop's
                // estimate as the destination arrival time, formatted in the PRAGUE_TIMEZONE zone.
                val arrivalEstimate = taxiStops.last().destinationArrivalEstimate
                // Only a time strictly after the estimate picks the overdue text; an equal time
                // still uses the normal one.
                val titleRes = if (serverTime.instantTime > arrivalEstimate) {
                    R.string.arrival_at_dest_due
                } else {
                    R.string.arrival_at_dest
                }
                StringTemplate(
                    titleRes,
                    dateTimeFormatter.formatTime(arrivalEstimate, ServerTime.PRAGUE_TIMEZONE),
                )
            }
        }
    } else {
        StringResource(R.string.ride_has_finished)
    }
}

/**
 * inWholeMinutes truncates toward zero, so callers add a minute beforehand where rounding up is
 * wanted.
 */
private fun formatMinutes(res: Int, timeUntilArrival: Duration): StringTemplate =
    timeUntilArrival.inWholeMinutes.toString().let { inMinutes ->
        StringTemplate(
            res,
            StringTemplate(R.string.min_format_s, inMinutes),
        )
    }
