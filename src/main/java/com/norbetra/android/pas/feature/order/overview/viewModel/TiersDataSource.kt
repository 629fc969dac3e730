/*
 * Turns taxi and delivery tier overview data from the API into one shared TierItemData row model,
 * which TiersDataSource exposes as a flow of lists. The taxi mapping depends on the chosen
 * OrderTime. From it the mapping derives an arrival duration, its display text and an availability
 * state, with the state conditions checked in a fixed priority order. The delivery mapping only
 * checks the available flag and passes the pickup estimate through. Both mappings get their prices
 * from PricesFactory.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.DeliveryTierOverviewData
import com.norbetra.android.open_api.generated.models.DriverPosition
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.TaxiTierOverviewData
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData
import com.norbetra.android.pas.feature.order.utils.availableOnlyForPreorder
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow

interface TiersDataSource {
    val tiers: Flow<List<TierItemData>>

    data class TierItemData(
        val id: String,
        val icon: IconSource,
        val name: StringHolder,
        val description: StringHolder,
        val prices: Prices?,
        val promisedTip: PromisedTip?,
        val arrivalText: StringHolder?,
        val availabilityState: AvailabilityState,
        val driverPositions: List<DriverPosition>?,
        val etaMinutes: Long?,
        val showTierInfo: Boolean,
        val promoCodeClaimEligible: Boolean?,
    ) {
        // beforeDiscount is nullable, so a row can carry a price with no struck-through original.
        data class Prices(
            val price: StringHolder,
            val beforeDiscount: StringHolder?,
        )

        // isEstimated is false for a user-picked minute offset and true for the server's arrival
        // duration on a Now order.
        data class ArrivalDuration(
            val duration: Duration,
            val isEstimated: Boolean,
        )

        sealed interface AvailabilityState {
            sealed interface Available : AvailabilityState {
                data object Anytime : Available
                /**
                 * preorderNotSelected is set when the order time is not a Date, so the tier can
                 * only be used once the user schedules.
                 */
                data class OnlyScheduled(
                    val preorderNotSelected: Boolean,
                    val earliestAllowedToCheckOnSelect: Duration?,
                ) : Available
            }

            sealed interface Unavailable : AvailabilityState {
                data object Busy : Unavailable
                /**
                 * minKm is whole kilometres from integer division, so 2500 m becomes 2; it stays
                 * null when the API gives no minimum distance.
                 */
                data class RideTooShort(
                    val minKm: Int?,
                ) : Unavailable
                data object CannotSchedule : Unavailable
            }
        }
    }
}

fun TaxiTierOverviewData.toTierItem(
    promisedTip: PromisedTip?,
    orderTime: OrderTime
): TierItemData {
    val taxiTier = this

    // A Date order gets no arrival estimate and therefore no arrival text.
    val isDate = orderTime is OrderTime.Date
    val timeEstimate: TierItemData.ArrivalDuration? = when {
        !isDate -> when (orderTime) {
            is OrderTime.Minutes -> TierItemData.ArrivalDuration(orderTime.minutes.minutes, isEstimated = false)
            // The server duration may be null, in which case no arrival text is shown.
            OrderTime.Now -> taxiTier.arrivalDuration?.let { TierItemData.ArrivalDuration(it, isEstimated = true) }
            else -> throw NoWhenBranchMatchedException()
        }
        else -> null
    }

    // The first matching condition wins. If availableOnlyForPreorder returns true, the tier is
    // shown as OnlyScheduled even when available is false, so Busy only covers tiers that cannot
    // be preordered either.
    val availablityState = when {
        isDate && taxiTier.preOrderAvailability.type == PreOrderAvailabilityType.SHORT_RIDE -> {
            TierItemData.AvailabilityState.Unavailable.RideTooShort(taxiTier.preOrderAvailability.minimalDistanceMeters?.div(1000))
        }
        // Any pre-order type other than SHORT_RIDE or AVAILABLE blocks a Date order.
        isDate && taxiTier.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> TierItemData.AvailabilityState.Unavailable.CannotSchedule
        taxiTier.preOrderAvailability.availableOnlyForPreorder(taxiTier.available) -> {
            TierItemData.AvailabilityState.Available.OnlyScheduled(!isDate, taxiTier.preOrderAvailability.earliestAllowedPreOrder)
        }
        !taxiTier.available -> TierItemData.AvailabilityState.Unavailable.Busy
        else -> TierItemData.AvailabilityState.Available.Anytime
    }

    return TierItemData(
        id = taxiTier.tierId,
        icon = IconSource.Url(taxiTier.icon),
        name = SimpleString(taxiTier.name),
        description = SimpleString(taxiTier.description),
        prices = with(PricesFactory) { taxiTier.getPrices() },
        promisedTip = promisedTip,
        arrivalText = timeEstimate
            ?.let { StringTemplate(R.string.in_x_min_argS, StringBuilder().apply {
                // The tilde marks a server estimate. An estimated 7.5 minutes renders as "~7"
                // because inWholeMinutes truncates, while a fixed 10-minute offset renders as
                // "10".
                if (it.isEstimated) {
                    append("~")
                }
                append(it.duration.inWholeMinutes)
            }.toString()) },
        availabilityState = availablityState,
        driverPositions = taxiTier.driverPositions,
        etaMinutes = when {
            // Only Now orders get an ETA; a Minutes order still has arrival text but a null
            // etaMinutes.
            orderTime == OrderTime.Now -> taxiTier.arrivalDuration?.inWholeMinutes
            else -> null
        },
        showTierInfo = taxiTier.showTierInfo,
        promoCodeClaimEligible = taxiTier.promoCodeClaimEligible
    )
}

/**
 * Delivery tiers ignore the order time and never carry a promised tip. The only Unavailable state
 * they produce is Busy.
 */
fun DeliveryTierOverviewData.toTierItem(): TierItemData {
    val deliveryTier = this

    val availabilityState = when {
        !deliveryTier.available -> TierItemData.AvailabilityState.Unavailable.Busy
        else -> TierItemData.AvailabilityState.Available.Anytime
    }

    return TierItemData(
        id = deliveryTier.tierId,
        icon = IconSource.Url(deliveryTier.icon),
        name = SimpleString(deliveryTier.name),
        description = SimpleString(deliveryTier.description),
        prices = with(PricesFactory) { deliveryTier.getPrices() },
        promisedTip = null,
        arrivalText = deliveryTier.pickupArrivalEstimate?.asStringHolder(),
        availabilityState = availabilityState,
        driverPositions = deliveryTier.driverPositions,
        etaMinutes = null,
        showTierInfo = true,
        promoCodeClaimEligible = deliveryTier.promoCodeClaimEligible
    )
}
