/*
 * Draws the rides list with a "Show all" footer that is 48dp tall and pinned to the bottom. The
 * list's height is capped using the container size passed in. A derived flag records whether the
 * list's last item is on screen, and a divider above the footer fades out once it is. Tapping the
 * footer calls onItemNavigated, then sends an event, then calls onShowAllClick on the contract.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import kotlin.math.roundToInt

@Composable
private fun RidesList(
	contract: RidesMenuBarContract,
	list: List<RidesMenuBarContract.ItemContract>,
	size: IntSize?,
	onItemNavigated: () -> Unit = {},
) {
	Box {
		LocalDivider()

		// Tracking list max height
		val density = LocalDensity.current.density
		// The size's pixel height is converted to dp and 200dp is taken off. For example, 1600px
		// at density 2 gives 800dp - 200dp = 600dp. A null size gives Dp.Unspecified, so heightIn
		// sets no upper limit.
		val maxHeight = remember(size, density) {
			derivedStateOf {
				if (size != null) {
					(size.height / density).roundToInt().dp - 200.dp
				} else {
					Dp.Unspecified
				}
			}
		}
		// The 48dp bottom padding keeps the list from running under the footer box, which is
		// aligned to the bottom of the outer Box.
		Box(
			modifier = Modifier
				.padding(bottom = 48.dp) // for "Show all" box
				.heightIn(min = Dp.Unspecified, max = maxHeight.value),
			contentAlignment = Alignment.BottomCenter
		) {
			val listState = rememberLazyListState()
			// Example: with 10 items, the flag is true when the last visible index is 9. An empty
			// list has no visible items, so the flag stays false and the divider shows.
			val lastItemVisible = remember(listState) {
				derivedStateOf {
					listState.layoutInfo.let { layoutInfo ->
						val last = layoutInfo.visibleItemsInfo.lastOrNull()
						// -1 as counting from zero
						last != null && last.index == layoutInfo.totalItemsCount - 1
					}
				}
			}

			LazyColumn(state = listState) {
				itemsIndexed(list) { index, _ ->
					RidesListItem(list, contract, onItemNavigated, index)
				}
			}

			// Show divider while the last item of the list is not visible
			AnimatedVisibility(visible = !lastItemVisible.value) {
				LocalDivider()
			}
		}

		Box(
			modifier = Modifier
				.height(48.dp)
				.fillMaxWidth()
				.align(Alignment.BottomCenter)
				.clickable {
					onItemNavigated()
					contract.event("onShowAllRidesOpen")
					contract.onShowAllClick()
				}
		) {
			LocalDivider()
			Box(
				modifier = Modifier.matchParentSize(),
				contentAlignment = Alignment.Center
			) {
				Text(
					text = stringResource(R.string.show_all),
					color = AppTheme.colors.brandedText,
					textAlign = TextAlign.Center,
					style = AppTheme.typography.text14.medium()
				)
			}
		}
	}
}
