/*
 * Adapts a row's one-string click callback into the (tierId, index) selection callback, ignoring
 * the passed string and using the captured tier's id.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

internal class TierClickAction(
    private val onTierSelected: (String, Int) -> Unit,
    private val tier: TiersDataSource.TierItem,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTierSelected(tier.id, index)
    }
}
