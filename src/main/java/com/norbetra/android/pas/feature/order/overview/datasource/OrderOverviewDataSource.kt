package com.norbetra.android.pas.feature.order.overview.datasource

import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PromisedTip
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/**
 * Nullable flows emit null when there is nothing to show, such as no ban applied. resetTiers
 * clears only the tiers and leaves the other loaded data intact.
 */
interface OrderOverviewDataSource {
    /**
     * The duration of time the data is valid.
     */
    val validFor: Duration

    /**
     * The information about time to destination.
     */
    val destinationEta: Flow<String?>

    /**
     * Information about ordering ban if currently applied.
     */
    val banInfo: Flow<OrderingBan?>

    /**
     * Information about promised tip.
     */
    val tipAutocharged: Flow<PromisedTip?>

    /**
     * Loads overview data.
     */
    suspend fun loadData()

    /**
     * Resets all data.
     */
    fun reset()

    /**
     * Resets only the tiers.
     */
    fun resetTiers()
}
