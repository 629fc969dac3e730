/*
 * Renders the tiers list in the bottom sheet's column, with list state and alpha derived from the
 * sheet state and a peek height shared with TiersContent. A tier click may expand a collapsed
 * sheet before the tier id is forwarded to the caller.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TiersBottomSheetContent(

    private val uiState: TiersViewModel.UiState,
    private val sheetState: TiersBottomSheetState,
    private val peekHeight: MutableState<Float>,
    private val fullyVisibleTiersCount: Int,
    private val scope: CoroutineScope,

    private val onTierClicked: (String) -> Unit,
    private val onTipAutoChargedBannerClicked: () -> Unit,
    private val onTierPromoClosed: () -> Unit,
    private val onPromoWidgetClicked: () -> Unit,

    ) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The cast requires uiState to be Content; any other state throws here.
        TiersContent(
            uiState = uiState as TiersViewModel.UiState.Content,
            animate = true,
            state = sheetState.toListState(),
            peekHeight = peekHeight,
            alpha = sheetState.toListAlpha(),
            onTierClicked = { tierId, index ->
                // When tier is out of peekHeight bounds, is not fully visible
                // So we expand the sheet
                if (sheetState.isCollapsed && (index + 1 > fullyVisibleTiersCount)) {
                    // Index is zero-based: with fullyVisibleTiersCount 3, index 3 (the fourth row)
                    // gives 4 > 3 and expands, while index 2 does not.
                    scope.launch { sheetState.expand() }
                }
                onTierClicked.invoke(tierId)
            },
            onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked,
            onTierPromoClosed = onTierPromoClosed,
            onPromoWidgetClicked = onPromoWidgetClicked,
        )
    }
}
