package com.norbetra.android.pas.feature.order.overview.tiers

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.promocode.ShownPromoCode
import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PromisedTip
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.ZonedDateTime

/**
 * Class for holding any overview data for tiers UI
 */
data class TiersData(

    /** selected service type of the order */
    val selectedServiceType: OverviewServiceType? = null,

    val availableServiceTypes: ImmutableList<OverviewServiceType> = persistentListOf(),

    /** selected tier of the order */
    val selectedTierId: String? = null,

    /** the currently loaded tiers */
    val tiers: List<OverviewTierUiData> = emptyList(),

    /** the preorder time of the order */
    val preorderDate: ZonedDateTime? = null,

    /** promised tip for the order */
    val promisedTip: PromisedTip? = null,

    /** disclaimer about the pickup route for elite tiers */
    val elitePickupRouteDisclaimer: Banner? = null,

    val shownPromoCode: ShownPromoCode? = null,

    val showDeliveryMultistopError: Boolean = false,

) : MVIContent {

    // true while the tiers or the selected tier are not available yet
    val isLoading: Boolean
        get() = tiers.isEmpty() || selectedTierId == null

    /**
     * Returns toast data only when some tiers don't fit on screen; null when every tier is fully
     * visible.
     */
    fun getHiddenTiersToastData(fullyVisibleTiersCount: Int): HiddenTiersToastData? {
        // For example, 5 tiers with 3 fully visible gives 2 hidden; a visible count equal to or
        // above the tier count gives zero or less, so no toast.
        val hiddenTiersCount = tiers.size - fullyVisibleTiersCount
        return if (hiddenTiersCount > 0) {
            HiddenTiersToastData(hiddenTiersCount)
        } else {
            null
        }
    }
}
