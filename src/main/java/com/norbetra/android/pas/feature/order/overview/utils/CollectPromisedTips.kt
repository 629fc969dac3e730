package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromisedTip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Applies every collected promised tip to the tier state.
 */
internal suspend inline fun CoroutineScope.collectPromisedTips(
    flow: Flow<PromisedTip>,
    crossinline updateTierState: (TierState<*>) -> Unit
) {
    // Each tip becomes a new TierState, applied in emission order by this coroutine.
    flow.collect { tip -> updateTierState(TierStateFromTip(tip)) }
}
