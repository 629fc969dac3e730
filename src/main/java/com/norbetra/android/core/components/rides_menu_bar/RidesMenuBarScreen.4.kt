package com.norbetra.android.core.components.rides_menu_bar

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.RideListItem
import kotlin.math.roundToInt

/**
 * This single value sets both the bar height and the list's bottom padding, so the two always line
 * up.
 */
internal const val RIDES_MENU_BAR_HEIGHT = 48

// Lays out the ride list with its bottom "show all" bar and the divider.
@Composable
private fun RidesList(
    list: List<RideListItem>,
    size: IntSize?,
    formatter: RideStateFormatter,
    onItemNavigated: () -> Unit = {},
    onEvent: (RidesMenuBarContract.Event) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        LocalDivider()

        val density = LocalDensity.current.density
        // The list may grow up to the screen height minus 200 dp.
        val listMaxHeight by remember {
            derivedStateOf {
                // size is in pixels, so it is converted to dp before subtracting 200 dp. For
                // example, 2400 px at density 3 gives 800 dp and a cap of 600 dp. A null size
                // leaves the height uncapped.
                if (size != null) (size.height / density).roundToInt().dp - 200.dp else Dp.Unspecified
            }
        }

        // The bottom padding keeps the list clear of the show-all bar, which is drawn over the
        // same area.
        Box(
            modifier = Modifier
                .padding(bottom = RIDES_MENU_BAR_HEIGHT.dp)
                .heightIn(
                    min = Dp.Unspecified,
                    max = listMaxHeight
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            val listState = rememberLazyListState()

            // derivedStateOf makes readers react only when the flag flips, not on every scroll
            // frame.
            val isAtEnd by remember(listState) {
                derivedStateOf {
                    val layoutInfo = listState.layoutInfo
                    // An empty list never counts as at the end, because the missing last item
                    // (null) never equals -1.
                    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount-1
                }
            }

            LazyColumn(state = listState) {
                itemsIndexed(list) { index, item ->
                    RidesListItemContent(
                        index = index,
                        rideItem = item,
                        formatter = formatter,
                        onItemNavigated = onItemNavigated,
                        onEvent = onEvent,
                    )
                }
            }

            AnimatedVisibility(
                visible = isAtEnd.not(),
            ) {
            }
        }

        Box(
            modifier = Modifier
                .height(RIDES_MENU_BAR_HEIGHT.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clickable(
                    role = Role.Button,
                    onClick = {
                        onItemNavigated()
                        onEvent(RidesMenuBarContract.Event.ShowAllClicked)
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            LocalDivider()

            // matchParentSize centers the text across the whole bar without changing the bar's
            // size.
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.show_all),
                    color = AppTheme.colors.textBrand,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.smallBolder,
                )
            }
        }
    }
}
