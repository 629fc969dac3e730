/*
 * Draws a stop's point chooser: an optional walking hint for the selected item, then a highlighted
 * middle row with the stop label overlaid on its left and the item names beside it. With one item,
 * the name is fixed text. With more, a three-row vertical pager scrolls the names through the
 * highlighted row, and a page that stays current is passed to onSelectedItemChanged. The pager
 * scrolls to whichever item is flagged selected. The shown code never changes a selected flag
 * itself; it only reports user-driven page changes through the callback.
 */
package com.norbetra.android.pas.base.route_planner.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.norbetra.android.basepas.R
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.pas.base.route_planner.StopLabel
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.pas_open_api.models.Position
import com.norbetra.android.utils.DayNightPreview

import java.time.Duration

import kotlin.math.abs
import kotlin.ranges.coerceIn

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.time.debounce

/**
 * One pager row. The highlight band, the label column width and the pager padding all derive from
 * it.
 */
private val rowHeight = 48.dp
/**
 * Three rows, so the pager shows the current item with one neighbour above and one below.
 */
private val componentHeight = 3 * rowHeight
/**
 * 52 dp: the 48 dp label column plus a 4 dp gap, so names start to the right of the overlaid stop
 * label.
 */
private val itemPadding = rowHeight + 4.dp

@Composable
fun PointPicker(
    stopLabel: StopLabel,
    items: List<PointPickerItem>,
    onSelectedItemChanged: (PointPickerItem) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // first with a predicate throws NoSuchElementException when nothing matches, so items must
        // be non-empty and hold at least one selected item. With several selected, the earliest
        // wins, which matches indexOfFirst in Picker.
        val selectedItem = items.first(PointPickerItem::selected)

        // The walking row and its 16 dp gap appear only when the selected item has instructions.
        selectedItem.walkingInstructions?.let { instructions ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(
                    painter = painterResource(R.drawable.ic_walking),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.brandBlue
                )
                Space(8.dp)
                Text(
                    text = instructions,
                    style = AppTheme.typography.text16,
                    color = AppTheme.colors.primaryText,
                    maxLines = 2
                )
            }

            Space(16.dp)
        }

        Box(contentAlignment = Alignment.TopStart) {
            // Highlight band one row tall, centred in the Box. Because the pager pads one row
            // above and below, it sits behind the current page.
            Spacer(
                modifier = Modifier
                    .height(rowHeight)
                    .fillMaxWidth()
                    .background(AppTheme.colors.lightAccent, shape = RoundedCornerShape(8.dp))
                    .align(Alignment.Center)
            )

            // A single item needs no scrolling, so it is shown as a fixed line with the same start
            // padding as the pager rows.
            if (items.size == 1) {
                Text(
                    modifier = Modifier
                        .padding(start = itemPadding)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    text = items.single().name,
                    style = AppTheme.typography.text16,
                    color = AppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                Picker(
                    items = items,
                    onSelectedItemChanged = onSelectedItemChanged
                )
            }

            // Drawn after the names so the label sits on top of the band's left 48 dp, in the
            // space itemPadding leaves free.
            Box(
                modifier = Modifier
                    .width(rowHeight)
                    .align(Alignment.CenterStart),
                contentAlignment = Alignment.TopStart
            ) {
                when (stopLabel) {
                    is StopLabel.Icon -> SmartIconView(
                        icon = stopLabel.icon,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        tint = AppTheme.colors.brandBlue
                    )

                    is StopLabel.Text -> Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = stopLabel.text,
                        style = TextStyle(
                            color = AppTheme.colors.brandBlue,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
private fun Picker(
    items: List<PointPickerItem>,
    onSelectedItemChanged: (PointPickerItem) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberPagerState(pageCount = { items.size })

    // Page changes are not reported while the pager is scrolled programmatically to the selected item
    var selectEnabled by remember { mutableStateOf(true) }

    val selectedIndex = items.indexOfFirst { it.selected }

    // Runs whenever the caller's selection moves, including on first composition, where the pager
    // starts at page 0: selectedIndex 3 animates from 0 to 3. A newer key cancels a running
    // scroll, and finally restores reporting even then.
    LaunchedEffect(selectedIndex) {
        try {
            if (state.currentPage != selectedIndex) {
                selectEnabled = false
                state.animateScrollToPage(selectedIndex)
            }
        } finally {
            selectEnabled = true
        }
    }

    // Restarted on every page change. The fresh flow emits the current page at once, and debounce
    // holds it for 100 ms. Another change within that time restarts the effect and drops the
    // pending value, so only a page kept for 100 ms reaches the callback. filter reads
    // selectEnabled when the page is emitted, so pages reached during the programmatic scroll are
    // dropped.
    LaunchedEffect(state.currentPage) {
        snapshotFlow { state.currentPage }
            .distinctUntilChanged()
            .filter { selectEnabled }
            .debounce(Duration.ofMillis(100))
            .collect {
                onSelectedItemChanged(items[it])
            }
    }

    // Each page fills the viewport minus the vertical padding, which is one 48 dp row, so the
    // current page lands in the middle row.
    VerticalPager(
        state = state,
        modifier = Modifier
            .height(componentHeight),
        contentPadding = PaddingValues(vertical = rowHeight)
    ) { pageIndex ->
        val positionFactor =
            (1f - abs(state.currentPage - pageIndex + state.currentPageOffsetFraction).coerceIn(0f, 1f))
        Box(
            modifier = Modifier
                .noRippleClickable {
                    // Tapping the row above or below steps one page toward it, and tapping the
                    // current row does nothing. selectEnabled stays true here, so the resulting
                    // page change is reported through the debounced flow.
                    coroutineScope.launch {
                        when {
                            pageIndex < state.currentPage -> state.animateScrollToPage(state.currentPage - 1)
                            pageIndex > state.currentPage -> state.animateScrollToPage(state.currentPage + 1)
                        }
                    }
                }
                .height(rowHeight),
            contentAlignment = Alignment.Center
        ) {
            // positionFactor is 1 for the centred page and falls to 0 one page away. For
            // currentPage 3 with offset 0.3, page 3 gets 0.7, and page 4 gets 1 - |3-4+0.3| = 0.3.
            // That gives page 4 about 14.6 sp and a colour 30% of the way from tertiary to
            // primary.
            Text(
                modifier = Modifier
                    .padding(start = itemPadding)
                    .fillMaxWidth(),
                text = items[pageIndex].name,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = lerp(14.sp, 16.sp, positionFactor)),
                color = lerp(AppTheme.colors.tertiaryText, AppTheme.colors.primaryText, positionFactor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Preview data: all ten items are flagged selected, so PointPicker and Picker both take item 0.
 */
private val items = List(10) {
    PointPickerItem(
        id = "$it", selected = true,
        name = "Item $it",
        position = Position(
            latitude = 50.09561941702922,
            longitude = 14.451509395027667,
            address = "Example Company, Example Street 1, Example City"
        ),
        walkingInstructions = "Walking instructons $it",
    )
}

@DayNightPreview
@Composable
private fun PointPickerPreview() {
    PasTheme {
        // Ten items, so this preview goes through the pager branch.
        PointPicker(
            stopLabel = StopLabel.Text("A"),
            items = items,
            onSelectedItemChanged = {}
        )
    }
}

@DayNightPreview
@Composable
private fun PointPickerOneItemPreview() {
    PasTheme {
        // One item, so this preview shows the fixed-text branch without the pager.
        PointPicker(
            stopLabel = StopLabel.Text("A"),
            items = listOf(items.first()),
            onSelectedItemChanged = {}
        )
    }
}
