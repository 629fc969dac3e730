/*
 * Narrows a (tierId, index) selection callback to a tierId-only one by dropping the index.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

internal class TierIdSelectedCallback(
    private val onTierSelected: (String) -> Unit
) : (String, Int) -> Unit {
    override fun invoke(tierId: String, _index: Int) {
        onTierSelected(tierId)
    }
}
