/*
 * Produces the preorder button's state as a flow. Each time the order time, the preorder
 * availability or the visited promo regions emit, their latest values are combined into one state.
 * Region info is read from the client at that moment, not observed, so a region change alone emits
 * nothing. The result is a button with text and badge flag, or null to hide it.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.nornera.api.taxi.entity.RegionInfo
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Only the availability source is passed per instance through Factory; the other dependencies come
 * from the graph.
 */
class TaxiGetPreorderButtonStateUseCase @AssistedInject constructor(
    @Assisted getTaxiPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
    orderingParams: OrderingParams,
    private val regionInfoClient: RegionInfoClient,
    visitedRegionsStorage: PreorderVisitedRegionsStorage
) : GetPreorderButtonStateUseCase() {

    @AssistedFactory
    interface Factory {
        fun create(
            getTaxiPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase
        ): TaxiGetPreorderButtonStateUseCase
    }

    override val buttonData = combine(
        orderingParams.paramsFlow.map { it.orderTime },
        getTaxiPreorderAvailabilityUseCase.preorderAvailability,
        visitedRegionsStorage.visitedRegionsFlow
    ) { orderTime, preOrderAvailability, visitedPromoRegions ->
        convertToPreorderButtonState(
            orderTime = orderTime,
            preOrderAvailability = preOrderAvailability,
            showPreorderBadge = shouldShowPreorderBadge(
                orderTime = orderTime,
                regionInfo = regionInfoClient.getRegionInfo(),
                visitedPromoRegions = visitedPromoRegions
            )
        )
    }

    /**
     * Null region info counts as disabled.
     */
    private fun getShortPreorderEnabled(): Boolean {
        return regionInfoClient.getRegionInfo()?.shortPreOrderInterval != null
    }

    /**
     * Null, meaning no button, unless short preorder is enabled or availability is AVAILABLE. A
     * null availability can only pass through the short-preorder branch.
     */
    private fun convertToPreorderButtonState(
        orderTime: OrderTime,
        preOrderAvailability: PreOrderAvailability?,
        showPreorderBadge: Boolean
    ) = if (
        getShortPreorderEnabled()
        || preOrderAvailability?.type == PreOrderAvailabilityType.AVAILABLE
    ) {
        // Now offers ordering for later; an already chosen date or minutes offers editing.
        PreorderButtonState(
            text = when (orderTime) {
                is OrderTime.Now -> StringResource(R.string.later)
                is OrderTime.Date,
                is OrderTime.Minutes -> StringResource(R.string.edit)
            },
            unseen = showPreorderBadge
        )
    } else {
        null
    }

    private fun shouldShowPreorderBadge(
        orderTime: OrderTime,
        regionInfo: RegionInfo?,
        visitedPromoRegions: Set<String>?
    ): Boolean = when {
        // With no visited regions recorded, the badge shows whatever the order time.
        visitedPromoRegions == null -> true
        // Example: a Date order in coupon region A with visited set {B} shows the badge, and with
        // {A} it does not. Now and Minutes fall to false here. Null region info gives a null
        // coupon region, which the set never contains, so the badge shows.
        orderTime is OrderTime.Date && !visitedPromoRegions.orEmpty()
            .contains(regionInfo?.couponRegion) -> true
        else -> false
    }

}
