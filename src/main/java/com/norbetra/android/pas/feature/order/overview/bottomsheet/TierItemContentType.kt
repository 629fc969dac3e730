/*
 * Returns a null content type for every index; an out-of-range index throws from items[index]
 * first.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

class TierItemContentType(
    private val items: List<TiersDataSource.TierItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int) =
        items[index].let { null }
}
