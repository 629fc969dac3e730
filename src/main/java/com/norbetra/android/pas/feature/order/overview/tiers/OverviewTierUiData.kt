/*
 * Bundles one tier's API data with its availability state. It also holds an optional subtitle, an
 * optional promised tip and an optional Long etaMinutesForAnalytics.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.OverviewTierData
import com.norbetra.android.open_api.generated.models.PromisedTip

data class OverviewTierUiData(
    val tier: OverviewTierData,
    val availabilityState: AvailabilityState,
    val etaOrAvailabilitySubtitle: StringHolder?,
    val promisedTip: PromisedTip?,
    val etaMinutesForAnalytics: Long?,
)
