/*
 * Produces each row's key by calling the supplied key function with the index and items[index];
 * out-of-range indices throw.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

class TierItemKey(
    private val key: (index: Int, item: TiersDataSource.TierItem) -> Any,
    private val items: List<TiersDataSource.TierItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(
            index, items[index]
        )
}
