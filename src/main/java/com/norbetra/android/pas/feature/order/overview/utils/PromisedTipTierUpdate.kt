package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData

/**
 * An updater that is responsible for updating tier state with new promised tip.
 */
internal class PromisedTipTierUpdate(private val tip: PromisedTip?) : (TiersData) -> TiersData

{
    // A null tip is written as is, clearing any earlier promisedTip; other fields stay.
    override operator fun invoke(tiersData: TiersData) =
        tiersData.copy(promisedTip = tip)
}
