/*
 * Renders one lazy-list row for an index. It casts the element of items to an item contract, draws
 * it as a ride row, and adds a divider below it when it is not the last row.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class IndexedItemContent(
    private val items: List<Any?>,
    private val contract: RidesMenuBarContract,
    private val onItemNavigated: () -> Unit,
    private val data: List<Any?>
) : @Composable
    LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as RidesMenuBarContract.ItemContract
        RideListItem(
            contract,
            item,
            onItemNavigated
        )

        // No divider after the last ride
        if (index < data.lastIndex) {
            // The check uses data, not items. With three data entries, rows 0 and 1 get a divider
            // and row 2 does not.
            LocalDivider()
        }
    }
}
