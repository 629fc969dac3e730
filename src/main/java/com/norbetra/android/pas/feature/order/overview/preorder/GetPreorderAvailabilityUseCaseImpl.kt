/*
 * Derives the pre-order settings from the repository's currently selected tier. A passenger tier
 * becomes a PreOrderConfig, and any other tier becomes null. distinctUntilChanged compares each
 * new result with the previous one using equals, so collectors are only notified when the derived
 * config differs. With SingleIn, every consumer in one order scope shares this instance and its
 * flow.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase.PreOrderConfig
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Inject
@SingleIn(OrderScope::class)
internal class GetPreorderAvailabilityUseCaseImpl(orderOverviewRepository: OrderOverviewRepository) :
    GetPreorderAvailabilityUseCase {

    // Only passenger tiers carry a pre-order configuration; other tiers map to null.
    override val config: Flow<PreOrderConfig?> =
        orderOverviewRepository.selectedTier.map { orderedTier ->
            if (orderedTier is PassengerOverviewTierData) {
                // Arguments are positional, so their order must match the PreOrderConfig
                // constructor's parameter order. The three window bounds are passed separately
                // from the same preOrderAvailability object.
                PreOrderConfig(
                    orderedTier.orderNowAvailability,
                    orderedTier.preOrderAvailability,
                    orderedTier.preOrderAvailability.earliestAllowedPreOrder,
                    orderedTier.preOrderAvailability.latestAllowedPreOrder,
                    orderedTier.preOrderAvailability.latestAllowedFlightPreOrder,
                    orderedTier.ctaTierName,
                )
            } else {
                null
            }
        }.distinctUntilChanged()
}
