package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData

/**
 * An updater that is responsible for updating tier state with new banner.
 */
internal class BannerTierStateUpdater(
    private val updateTierState: ((TiersData) -> TiersData) -> Unit
) {
    /**
     * A null banner is stored too, clearing any earlier banner; other fields keep their values.
     */
    suspend operator fun invoke(banner: Banner?) = updateTierState { tierState -> tierState.copy(elitePickupRouteDisclaimer = banner) }
}
