/*
 * Renders a stop-point chooser: the selected item's walking instructions, if any, then a
 * highlighted middle row with the stop label drawn over its start. A single item is shown as
 * static text, while several items go into a vertical pager three rows tall whose centered page is
 * the current choice. Selection flows both ways. The `selected` flags in `items` drive the pager
 * through an animated scroll, and pages the user settles on are reported through
 * `onSelectedItemChanged`. A shared flag mutes those reports while a programmatic scroll runs.
 * Previews and a ten-item sample list cover both layouts.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.open_api.generated.models.Position

import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Every size derives from this: the pager is three rows tall, so with 48dp rows it is 144dp, and
 * text is inset 52dp so it clears the 48dp-wide label box.
 */
private val rowHeight: Dp = 48.dp
private val componentHeight: Dp = rowHeight * 3
private val itemPadding: Dp = rowHeight + 4.dp

@Composable
internal fun PointPicker(
    stopLabel: StopLabel,
    items: List<PointPickerItem>,
    onSelectedItemChanged: (PointPickerItem) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header and divider appear only when some item is selected and that first selected
        // item has non-null instructions.
        items.firstOrNull { it.selected }?.walkingInstructions?.let {
            Text(
                it,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small
            )
            Space(16.dp)
            HorizontalDivider(color = AppTheme.colors.strokeNeutralLightest)
        }
        Box {
            val rowShape = RoundedCornerShape(8.dp)
            // The band is centered in the Box, and the pager is three rows tall with one row of
            // padding above and below, so the current page lands exactly on this band.
            Spacer(
                modifier = Modifier
                    .height(rowHeight)
                    .fillMaxWidth()
                    .background(AppTheme.colors.fillNeutralLightest, rowShape)
                    .align(Alignment.Center)
            )

            // Only exactly one item takes the static branch, which makes `single()` safe here; an
            // empty list goes to `Picker` like any other size.
            if (items.size == 1) {
                Text(
                    items.single().name,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = items.single().name
                            role = Role.RadioButton
                            selected = true
                        }
                        .padding(start = itemPadding)
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    style = AppTheme.typography.normal,
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            } else {
                Picker(items, onSelectedItemChanged)
            }
            // The label box is declared after the row content, so it draws on top of it. Its
            // semantics are cleared, which hides it from accessibility, and its width of one row
            // centers the label in a square at the start of the middle row.
            Box(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .width(rowHeight)
                    .align(Alignment.CenterStart)
            ) {
                when (stopLabel) {
                    is StopLabel.Icon -> {
                        SmartIconView(
                            source = stopLabel.icon,
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.Center),
                            tint = AppTheme.colors.fillBrand
                        )
                    }

                    is StopLabel.Text -> {
                        Text(
                            stopLabel.text,
                            style = TextStyle(
                                color = AppTheme.colors.fillBrand,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Picker(
    items: List<PointPickerItem>,
    onSelectedItemChanged: (PointPickerItem) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = { items.size })
    val selectEnabled = remember { mutableStateOf(true) }

    // This is -1 when no item is flagged selected.
    val selectedIndex = items.indexOfFirst { it.selected }

    // The effect reruns whenever the externally selected index changes. It returns early if the
    // pager already shows that page. Otherwise it mutes reporting during the animation so the
    // pages scrolled past are not sent back as user choices. The `finally` block re-enables
    // reporting even when a newer index cancels the animation midway.
    LaunchedEffect(selectedIndex) {
        try {
            if (pagerState.currentPage == selectedIndex) return@LaunchedEffect

            selectEnabled.value = false
            pagerState.animateScrollToPage(selectedIndex)
        } finally {
            selectEnabled.value = true
        }
    }

    // Keying on `currentPage` cancels and relaunches this collector on every page change, and
    // `snapshotFlow` first emits the current page. Together with the debounce, only a page that
    // stays current for 100ms gets reported. The filter reads the mute flag at the moment each
    // page is emitted.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged() // distinct pages, not a scrolling events
            .filter { selectEnabled.value }
            .debounce(100.milliseconds) // filter quickly passed pages
            .collect {
                // The page indexes the `items` list captured when this effect was launched.
                onSelectedItemChanged(items[it])
            }
    }

    VerticalPager(
        state = pagerState,
        modifier = Modifier.height(componentHeight),
        contentPadding = PaddingValues(vertical = rowHeight)
    ) { page ->
        val distance = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
            .coerceIn(0f, 1f)

        // A fraction of 1 - distance fades each row from tertiary to primary as it nears the
        // center. In the example above, page 3 gets 15.5sp and page 4 gets 14.5sp.
        val color = lerp(start = AppTheme.colors.textTertiary, stop = AppTheme.colors.textPrimary, 1f - distance)
        val textSize = lerp(start = 14.sp, stop = 16.sp, fraction = 1f - distance)
        Box(
            modifier = Modifier
                .noRippleClickable {
                    // A tap moves at most one page toward the tapped row, and a tap on the
                    // centered row does nothing. With three rows visible, any tapped neighbour is
                    // exactly one page away.
                    scope.launch {
                        val scrollToPage = when {
                            page < pagerState.currentPage -> pagerState.currentPage - 1
                            page > pagerState.currentPage -> pagerState.currentPage + 1
                            else -> null
                        }
                        scrollToPage?.let { pagerState.animateScrollToPage(it) }
                    }
                }
                .height(rowHeight)
                .clearAndSetSemantics {
                    contentDescription = items[page].name
                    role = Role.RadioButton
                    // The announced state follows the item's flag, not the pager position, so it
                    // can lag until the caller updates `items` after the callback.
                    selected = items[page].selected
                },
            contentAlignment = Alignment.Center
        ) {
            // The start padding keeps the name clear of the label overlaid at the start of the
            // middle row.
            Text(
                text = items[page].name,
                modifier = Modifier
                    .padding(start = itemPadding)
                    .fillMaxWidth(),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = textSize)
            )
        }
    }
}

/**
 * Every sample item is selected, so `selectedIndex` resolves to 0 and the pager opens on the first
 * page.
 */
@DayNightPreview
@Composable
private fun PointPickerPreview() {
    AppTheme {
        PointPicker(
            stopLabel = StopLabel.Text("A"),
            items = List(10) {
                PointPickerItem(
                    id = it.toString(),
                    selected = true,
                    name = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod $it",
                    walkingInstructions = "Walk to the pickup point at the main entrance. Go past the security gate and turn left at the reception desk. The driver will be waiting near the glass doors.",
                    position = Position(50.09561941702922, 14.451509395027667, "Example Co., 12 Sample Street, Springfield"),
                )
            },
            onSelectedItemChanged = {}
        )
    }
}

/**
 * A single item exercises the static-text branch together with an icon label.
 */
@DayNightPreview
@Composable
private fun PointPickerOneItemPreview() {
    AppTheme {
        PointPicker(
            stopLabel = StopLabel.Icon(IconSource.Res(R.drawable.ic_map_work)),
            items = listOf(
                PointPickerItem(
                    id = "1",
                    selected = true,
                    name = "Example Co., 12/3 Sample Street",
                    walkingInstructions = "Walk to the pickup point at the main entrance. Go past the security gate and turn left at the reception desk. The driver will be waiting near the glass doors.",
                    position = Position(50.09561941702922, 14.451509395027667, "Example Co., 12 Sample Street, Springfield"),
                )
            ),
            onSelectedItemChanged = {}
        )
    }
}

/**
 * This shared sample list matches the preview data: ten items, all flagged selected.
 */
internal val items = List(10) {
    PointPickerItem(
        id = it.toString(),
        selected = true,
        name = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod $it",
        walkingInstructions = "Walk to the pickup point at the main entrance. Go past the security gate and turn left at the reception desk. The driver will be waiting near the glass doors.",
        position = Position(50.09561941702922, 14.451509395027667, "Example Co., 12 Sample Street, Springfield"),
    )
}
