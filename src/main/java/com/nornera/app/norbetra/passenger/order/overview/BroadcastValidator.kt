/*
 * Decides whether a new order must be blocked because another order is being made or a taxi ride
 * is about to start, and reports why. validate() tests three conditions in a fixed order and
 * returns the reason for the first that holds, or null. The conditions are: the current order is
 * flagged as ordered by an orderer, the overview data marks a preorder as incoming, or a taxi ride
 * starts within the next 30 minutes. Callers can switch off the third test with
 * skipNearPreorderValidation, which CreateOrderValidator writes before its taxi validation.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.model.AndOrder
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.overview.BroadcastValidator.BroadcastReason.OrderingByOrderer
import com.norbetra.android.pas.feature.order.validation.BroadcastReason.PreorderInNearFuture
import com.norbetra.android.pas.feature.order.validation.BroadcastReason.PreorderInProcess
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator.InvalidReason
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.RideType
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.toJavaInstant

internal class BroadcastValidator @Inject constructor(
    private val serverTime: ServerTime,
    private val andPassengerState: AndPassengerState,
    private val orderOverviewDataInteractor: PasOrderOverviewDataInteractor,
    private val orderingParams: OrderingParams,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) : CreateOrderValidator.Validator {

    /**
     * When true, the check for a taxi preorder starting within the next 30 minutes is skipped.
     */
    var skipNearPreorderValidation: Boolean = false

    override fun validate(): com.norbetra.android.pas.feature.order.validation.InvalidReason? {
        // The upcoming rides are looked up before the when, so this runs even when an earlier
        // branch wins.
        val nearFuturePreorder = findPreorderInNearFuture()
        return when {
            isOrderingByOrderer() -> OrderingByOrderer
            isPreOrderingProcess() -> PreorderInProcess
            !skipNearPreorderValidation && nearFuturePreorder != null -> {
                @Suppress("AssignedValueIsNeverRead")
                skipNearPreorderValidation = false
                PreorderInNearFuture(nearFuturePreorder.at)
            }

            else -> null
        }
    }

    private fun isOrderingByOrderer(): Boolean {
        // A current order that maps to no AndOrder counts as not ordering by orderer.
        return AndOrder.fromOrder(andPassengerState.currentOrder)?.isOrderingByOrderer == true
    }

    /**
     * Tells whether new preorder is already processed.
     * @return true if there is already processed preorder, false otherwise
     */
    private fun isPreOrderingProcess(): Boolean {
        // Missing overview data counts as no incoming preorder.
        return orderOverviewDataInteractor.overviewData.value?.preOrderIncoming == true
    }

    @Deprecated(
        "move this logic to order overviewData",
        ReplaceWith(""),
        DeprecationLevel.WARNING
    )
    private fun findPreorderInNearFuture(): NearFuturePreorder? {
        // Only the first TAXI ride in the list is examined, so a later taxi ride inside the window
        // is not found if the first one lies outside it.
        return upcomingRidesRepository.upcomingRides.value?.rides
            ?.firstOrNull { ride -> ride.type == RideType.TAXI }
            ?.takeIf {
                val instant = it.at.toJavaInstant()
                // A ride whose time cannot be converted is never treated as near.
                if (instant == null) return@takeIf false

                val now = serverTime.instantTime.toEpochMilliseconds()
                val timeDiffMs = instant.toEpochMilli() - now
                // The window is open at both ends: a ride 10 minutes ahead (600000 ms) matches,
                // while one already started (diff ≤ 0) or 30 or more minutes ahead (≥ 1800000 ms)
                // does not.
                return@takeIf timeDiffMs > 0 && timeDiffMs < TimeUnit.MINUTES.toMillis(30)
            }?.at?.toJavaInstant()
            ?.takeIf { orderingParams.orderTime !is OrderTime.Date }
            ?.let { NearFuturePreorder(it) }
    }

    data class NearFuturePreorder(
        val at: Instant
    )

    /**
     * Implementing CreateOrderValidator.InvalidReason lets these be returned wherever an order
     * invalid reason is expected.
     */
    sealed class BroadcastReason : InvalidReason {
        object OrderingByOrderer : BroadcastReason()
        object PreorderInProcess : BroadcastReason()

        data class PreorderInNearFuture(
            val at: Instant,
        ) : BroadcastReason()
    }

}
