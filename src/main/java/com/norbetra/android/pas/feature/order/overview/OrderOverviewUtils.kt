/*
 * Turns order-overview inputs into UI state for the order screen: the order button, the rider
 * button, per-tier availability with ETA subtitles, destination ETAs and formatted prices.
 * getOrderButton checks, in a fixed order, the guided-area check, the ban state and the service
 * type, and only then the order time and the selected tier's availability. toUiData sorts each
 * tier into an AvailabilityState, and the subtitle and analytics ETA are derived from that state;
 * logTierSelected later maps the same state to an analytics label. The price formatters branch on
 * the three OverviewPriceBase subtypes, and the accessible variants take a Context to fill a
 * resource string. Destination times are formatted in the ServerTime.PRAGUE_TIMEZONE zone.
 */
package com.norbetra.android.pas.feature.order.overview

import android.content.Context
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.firstWord
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.core.utils.toDaysHoursMinutesText
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.DeliveryOverviewTierData
import com.norbetra.android.open_api.generated.models.FixedOverviewPrice
import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.OverviewPriceBase
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.OverviewTierData
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.PriceRange
import com.norbetra.android.open_api.generated.models.PriceRangeOverviewPrice
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.SameValueRangeOverviewPrice
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.ban.isOrderButtonEnabled
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData
import com.norbetra.android.pas.feature.order.overview.tiers.AvailabilityState
import com.norbetra.android.pas.feature.order.overview.tiers.OverviewTierUiData
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Rider
import com.norbetra.android.pas.feature.order.utils.availableOnlyForPreorder
import com.norbetra.android.pas.feature.order.utils.isDelivery
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * When a scheduled order carries a flight number, this wait is added to the pickup time in
 * toDestinationEta. For example, a 10:00 preorder with a flight and a 20 minute ride gives ~10:35.
 */
private val flightPreorderWaitingTime = 15.minutes

fun getOrderButton(
    orderingParams: OrderingParams,
    selectedTier: OverviewTierData?,
    checkingGuidedAreasConfirm: Boolean,
    dateTimeFormatter: DateTimeFormatter,
    orderBanState: OrderBanStateUseCase.OrderBanState?,
): OrderButtonState = when {
    // This check comes first, so a pending guided-area confirmation shows Loading even when
    // ordering is banned or the service is delivery.
    checkingGuidedAreasConfirm -> OrderButtonState.Loading
    !orderBanState.isOrderButtonEnabled() -> {
        OrderButtonState.OrderButtonData(
            title = StringResource(R.string.unavailable),
            action = OrderButtonAction.Disabled
        )
    }
    // Delivery never reaches the order-time or tier logic below. Its button only opens the
    // delivery form.
    orderingParams.serviceType.isDelivery -> {
        OrderButtonState.OrderButtonData(
            title = StringResource(R.string.first_screen_enter_delivery_details),
            action = OrderButtonAction.OpenDeliveryForm
        )
    }
    else -> {
        val orderTime = orderingParams.orderTime
        // This is null for OrderTime.Now, so buttons for immediate orders carry no subtitle.
        val eta: StringHolder? = orderTime.toText(dateTimeFormatter)
        // This is false when no tier is selected or the tier is not a passenger tier. Only a
        // passenger tier whose preorder type is not AVAILABLE blocks scheduling.
        val cannotPreorder = selectedTier is PassengerOverviewTierData && selectedTier.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE

        when {
            // A scheduled order shows Loading until a tier is selected. After that it offers
            // either a disabled "can't schedule" button or a preorder action.
            orderTime is OrderTime.Date -> {
                when {
                    selectedTier == null -> OrderButtonState.Loading
                    cannotPreorder -> {
                        OrderButtonState.OrderButtonData(
                            title = getOrderButtonTitle(StringResource(R.string.cant_schedule), selectedTier.ctaTierName),
                            subtitle = eta,
                            action = OrderButtonAction.Disabled
                        )
                    }
                    else -> {
                        OrderButtonState.OrderButtonData(
                            title = getOrderButtonTitle(StringResource(R.string.preorder_schedule_ride_btn), selectedTier.ctaTierName),
                            subtitle = eta,
                            action = OrderButtonAction.CreateTaxiPreorder(orderTime.date, orderTime.flightNumber, price = selectedTier.price)
                        )
                    }
                }
            }
            // This branch handles Minutes and Now orders. Because cannotPreorder is false for a
            // null or non-passenger tier, those cases always land here. The else branch therefore
            // only sees a passenger tier that can neither be ordered now nor preordered.
            selectedTier?.orderNowAvailability.isAvailable() || !cannotPreorder -> {
                when {
                    // A passenger tier that can only be scheduled hides the button entirely rather
                    // than offering an immediate order.
                    selectedTier is PassengerOverviewTierData &&
                        selectedTier.preOrderAvailability != null &&
                        selectedTier.preOrderAvailability.availableOnlyForPreorder(selectedTier.orderNowAvailability.isAvailable()) -> {
                        OrderButtonState.Hidden
                    }
                    // A missing tier shows Loading when a tier id was requested or the service is
                    // not taxi. For taxi with no requested id, the flow falls through to
                    // CreateTaxiOrder, and the title has no tier suffix.
                    selectedTier == null && (orderingParams.selectedTierId != null || orderingParams.serviceType != OverviewServiceType.TAXI) -> {
                        OrderButtonState.Loading
                    }
                    else -> {
                        OrderButtonState.OrderButtonData(
                            title = getOrderButtonTitle(StringResource(R.string.continue_to_select_driver), selectedTier?.ctaTierName),
                            subtitle = eta,
                            action = OrderButtonAction.CreateTaxiOrder
                        )
                    }
                }
            }
            else -> {
                // Not null and cannot order now or preorder

                OrderButtonState.OrderButtonData(
                    title = getOrderButtonTitle(
                        if (selectedTier.orderNowAvailability == OrderNowAvailability.HIDDEN) {
                            StringResource(R.string.unavailable)
                        } else {
                            StringResource(R.string.busy)
                        },
                        selectedTier.ctaTierName
                    ),
                    subtitle = eta,
                    action = OrderButtonAction.Disabled
                )
            }
        }
    }
}

/**
 * Joins the text and the tier's call-to-action name with a middle dot, e.g. text A and name B give
 * "A · B". A null name returns the text unchanged.
 */
private fun getOrderButtonTitle(text: StringHolder, ctaTierName: String?): StringHolder = if (ctaTierName != null) {
    StringTemplate(template = "%s · %s", arguments = listOf(text, SimpleString(ctaTierName)))
} else {
    text
}

fun Rider.toRiderButtonState(profileUrl: String?): RiderButtonState {
    // For Me, the icon uses the profile picture URL. For OtherPerson, the icon gets the full name,
    // while the label uses only its first word.
    val (icon, text) = when (this) {
        is Rider.Me -> ContactIconData.Me(profileUrl) to
            StringResource(R.string.order_overview_ride_for_me)
        is Rider.OtherPerson -> ContactIconData.OtherPerson(this.name) to
            StringTemplate(R.string.order_overview_ride_for_argS, name.firstWord())
    }

    return RiderButtonState(icon, text)
}

/**
 * For a scheduled order, the result is the order date (plus the flight wait when there is a
 * flight), plus rideDuration, prefixed with "~". Otherwise it is the current time plus
 * arrivalDuration (zero when null) plus rideDuration, with no prefix. For example, now 12:00, a 5
 * minute arrival and a 20 minute ride give 12:25.
 */
fun PassengerOverviewTierData.toDestinationEta(orderTime: OrderTime, dateTimeFormatter: DateTimeFormatter): String {
    return if (orderTime is OrderTime.Date) {
        val orderDate = orderTime.date.toKotlinInstant()
        val pickupTime = if (orderTime.flightNumber != null) {
            orderDate.plus(flightPreorderWaitingTime)
        } else {
            orderDate
        }
        val destinationTime = pickupTime.plus(this.rideDuration)
        "~${dateTimeFormatter.formatTime(destinationTime, ServerTime.PRAGUE_TIMEZONE)}"
    } else {
        val destinationTime = Clock.System.now()
            .plus(this.arrivalDuration ?: Duration.ZERO)
            .plus(this.rideDuration)
        dateTimeFormatter.formatTime(destinationTime, ServerTime.PRAGUE_TIMEZONE)
    }
}

/**
 * Returns null when the tier has no arrivalDuration, so there is no delivery ETA to show.
 * Otherwise the result is the current time plus the arrival and ride durations, prefixed with "~".
 */
fun DeliveryOverviewTierData.toDestinationEta(dateTimeFormatter: DateTimeFormatter): String? {
    return arrivalDuration?.let {
        val destinationTime = Clock.System.now()
            .plus(it)
            .plus(rideDuration)

        "~${dateTimeFormatter.formatTime(destinationTime, ServerTime.PRAGUE_TIMEZONE)}"
    }
}

fun OverviewTierData.toUiData(promisedTip: PromisedTip?, orderTime: OrderTime): OverviewTierUiData {
    val isDateOrder = orderTime is OrderTime.Date
    // The scheduled-order checks come first, so SHORT_RIDE reports its specific reason. The
    // only-preorder check precedes the now-availability check, so a tier that can only be
    // scheduled counts as available rather than busy.
    val availabilityState = when (this) {
        // Delivery tiers are always available
        is PassengerOverviewTierData -> {
            when {
                isDateOrder && this.preOrderAvailability.type == PreOrderAvailabilityType.SHORT_RIDE -> {
                    // Converts the minimum distance from meters to kilometers by dividing by 1000.
                    // The value stays null when no minimum is given.
                    val minimalDistanceKm = preOrderAvailability.minimalDistanceMeters?.div(1000)
                    AvailabilityState.Unavailable.RideTooShort(minimalDistanceKm)
                }
                isDateOrder && this.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> {
                    AvailabilityState.Unavailable.CannotPreorder
                }
                this.preOrderAvailability.availableOnlyForPreorder(this.orderNowAvailability.isAvailable()) -> {
                    AvailabilityState.Available.OnlyPreorder
                }
                !this.orderNowAvailability.isAvailable() -> {
                    if (this.orderNowAvailability == OrderNowAvailability.HIDDEN) {
                        AvailabilityState.Unavailable.CannotPreorder
                    } else {
                        AvailabilityState.Unavailable.Busy
                    }
                }
                else -> AvailabilityState.Available.Anytime
            }
        }
        else -> AvailabilityState.Available.Anytime
    }

    // Only the two available states get a subtitle; unavailable tiers get null.
    val subtitle = when (availabilityState) {
        is AvailabilityState.Available.Anytime -> getEtaSubtitle(orderTime, this.arrivalDuration)
        is AvailabilityState.Available.OnlyPreorder -> getPreorderSubtitle(isDateOrder, this.arrivalDuration)
        else -> null
    }

    // The analytics ETA is recorded only for immediate orders on a tier orderable now, truncated
    // to whole minutes. For example, an arrival of 7m30s gives 7.
    val etaMinutesForAnalytics = if (orderTime == OrderTime.Now && orderNowAvailability.isAvailable()) {
        this.arrivalDuration?.inWholeMinutes
    } else {
        null
    }

    return OverviewTierUiData(
        tier = this,
        availabilityState = availabilityState,
        etaOrAvailabilitySubtitle = subtitle,
        promisedTip = promisedTip,
        etaMinutesForAnalytics = etaMinutesForAnalytics,
    )
}

private fun getEtaSubtitle(selectedOrderTime: OrderTime, arrivalDuration: Duration?): StringHolder? {
    // Pairs a duration with whether it is an estimate; an estimate adds the "~" prefix to the
    // minutes.
    data class ArrivalDuration(val duration: Duration, val isEstimated: Boolean)

    // Minutes orders use the user-chosen minutes as an exact value. Now orders use the tier's
    // estimated arrival, and scheduled orders get no ETA subtitle. For example, Now with a 4
    // minute arrival fills the template with "~4", and Minutes 10 fills it with "10".
    val arrival = when (selectedOrderTime) {
        is OrderTime.Date -> null
        is OrderTime.Minutes -> ArrivalDuration(selectedOrderTime.minutes.toLong().minutes, false)
        OrderTime.Now -> arrivalDuration?.let { ArrivalDuration(it, true) }
    }

    return arrival?.let {
        StringTemplate(R.string.in_x_min_argS, buildString {
            if (it.isEstimated) append("~")
            append(it.duration.inWholeMinutes)
        })
    }
}

/**
 * isPreorder receives whether the order is scheduled, and a scheduled order gets no subtitle. With
 * no arrival duration the subtitle is the later-only text. Otherwise the arrival is spelled out in
 * days, hours and minutes.
 */
private fun getPreorderSubtitle(isPreorder: Boolean, arrivalDuration: Duration?): StringHolder? {
    return when {
        isPreorder -> null
        arrivalDuration == null -> StringResource(R.string.later_only)
        else -> StringTemplate(R.string.in_x_argS, arrivalDuration.toDaysHoursMinutesText())
    }
}

/**
 * Returns null when the price has no discounted value, so callers can skip the discount line.
 */
fun OverviewPriceBase.formatDiscountedPrice(): String? = when (this) {
    is FixedOverviewPrice -> discountedPrice?.newFormat()
    is PriceRangeOverviewPrice -> discountedPriceRange?.format()
    is SameValueRangeOverviewPrice -> discountedPrice?.newFormat()
}

/**
 * Range prices use the dash format below; fixed and same-value prices format their single value.
 */
fun OverviewPriceBase.formatPrice(): String = when (this) {
    is FixedOverviewPrice -> price.newFormat()
    is PriceRangeOverviewPrice -> priceRange.format()
    is SameValueRangeOverviewPrice -> price.newFormat()
}

/**
 * Only the upper bound carries the currency symbol; the bounds are joined by an en dash.
 */
fun PriceRange.format() = "${min.newFormat(includeCurrencySymbol = false)}–${max.newFormat()}"

/**
 * Unlike format, both bounds keep the currency symbol and are placed into a localized
 * accessibility string instead of being joined by a dash.
 */
fun PriceRange.formatAccessible(context: Context): String = context.getString(
    CoreR.string.accessibility_price_range,
    min.newFormat(),
    max.newFormat()
)

/**
 * Mirrors formatPrice, but ranges use the accessibility wording.
 */
fun OverviewPriceBase.formatAccessiblePrice(context: Context): String = when (this) {
    is FixedOverviewPrice -> price.newFormat()
    is PriceRangeOverviewPrice -> priceRange.formatAccessible(context)
    is SameValueRangeOverviewPrice -> price.newFormat()
}

fun OverviewPriceBase.formatAccessibleDiscountedPrice(context: Context): String? = when (this) {
    is FixedOverviewPrice -> discountedPrice?.newFormat()
    is PriceRangeOverviewPrice -> discountedPriceRange?.formatAccessible(context)
    is SameValueRangeOverviewPrice -> discountedPrice?.newFormat()
}

/**
 * Formats the order time for display, or null for now.
 */
fun OrderTime.toText(dateTimeFormatter: DateTimeFormatter): StringHolder? = when (this) {
    is OrderTime.Date -> StringTemplate(template = "%s%s", arguments = listOf(
            dateTimeFormatter.formatOrderTime(date),
            flightNumber?.let { StringTemplate(" · %s %s", listOf(StringResource(R.string.flight), it)) } ?: ""
        )
    )
    is OrderTime.Minutes -> Plurals(pluralId = R.plurals.pickup_in_minutes, value = minutes)
    // Immediate orders have no time text; callers use this null to drop the subtitle.
    OrderTime.Now -> null
}

internal fun OverviewTierUiData.logTierSelected(eventsClient: EventsClient) {
    // The label mirrors availabilityState. For example, Anytime with an analytics ETA of 7 gives
    // "available (7)", and without an ETA gives "available".
    val eta = when (availabilityState) {
        is AvailabilityState.Available.Anytime -> buildString {
            append("available")
            etaMinutesForAnalytics?.let { append(" ($it)") }
        }
        AvailabilityState.Available.OnlyPreorder -> "schedule-only"
        AvailabilityState.Unavailable.CannotPreorder -> "cannot-schedule"
        AvailabilityState.Unavailable.Busy -> "busy"
        is AvailabilityState.Unavailable.RideTooShort -> "too-short"
    }
    // Logs the tier id together with the availability label under the onTierSelected event.
    eventsClient.logEvent("onTierSelected", "id" to tier.tierId, "eta" to eta)
}
