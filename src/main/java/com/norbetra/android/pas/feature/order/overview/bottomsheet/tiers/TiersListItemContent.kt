/*
 * Builds each tiers lazy-list row from its index: it casts the item to tier data, marks it
 * selected when its id matches selectedId, and gives TierRow remembered click and height
 * callbacks. Reported heights land in the shared rowHeights map keyed by index, so the caller can
 * read measured row sizes.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

class TiersListItemContent(
    private val items: List<Any>,
    private val selectedId: String,
    private val selectionAvailable: Boolean,
    private val onTierClicked: (String, Int) -> Unit,
    private val rowHeights: MutableMap<Int, Int>,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope, currentIndex: Int) {
        // Every item at a rendered index must be TierItemData, or the cast throws.
        val tierItem = items[currentIndex] as TiersDataSource.TierItemData

        val isSelected = tierItem.id == selectedId
        val isAvailable = selectionAvailable
        val onClick = remember(onTierClicked, tierItem, currentIndex) {
            { _: String -> onTierClicked(tierItem.id, currentIndex) }
        }
        val onHeightReported = remember(rowHeights, currentIndex) {
            { height: Int -> rowHeights[currentIndex] = height }
        }

        TierRow(
            tier = tierItem,
            isSelected = isSelected,
            isAvailable = isAvailable,
            onClick = onClick,
            onHeightReported = onHeightReported,
        )
    }
}
