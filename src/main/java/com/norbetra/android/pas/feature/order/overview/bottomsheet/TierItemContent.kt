/*
 * Renders one lazy-list tier row by index. The row is marked selected only when selection is
 * enabled and its id equals selectedId. A click reports the tier id and index through
 * TierClickAction.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

class TierItemContent(
    private val items: List<TiersDataSource.TierItem>,
    private val selectable: Boolean,
    private val selectedId: String,
    private val onTierSelected: (String, Int) -> Unit
) {
    @Composable
    operator fun invoke(
        itemsIndexedItems: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val item = items[index]
        TierRow(
            tierItem = item,
            selected = selectable && item.id == selectedId,
            selectable = selectable,
            itemHeight = rowHeight(),
            onSelected = TierClickAction(onTierSelected, item, index),
        )
    }
}
