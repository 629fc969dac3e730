package com.norbetra.android.core.preorder

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** Big repeat multiplier for the infinite-scroll variant. */
private const val WRAP_MULTIPLIER = 1000

/**
 * Single wheel picker column. Native scroll snap, brand-colored separators around
 * the center item.
 *
 * @param wrapAround When `true`, the underlying list is virtually infinite — every
 *   position maps into `items` via modular indexing, so the user can spin in either
 *   direction. Pass `false` to render a single bounded pass. In both cases
 *   `selectedIndex` is coerced into `items.indices`.
 * @param accessibilityLabel Author-provided description for the wheel. The item
 *   currently in the center is announced as the state.
 * @param onScrollInProgressChanged Fires with `true` on scroll start and `false` on
 *   scroll end (including settles after `setProgress` programmatic scrolls).
 */
@Composable
fun WheelPicker(
    items: List<String>,
    selectedIndex: Int,
    onSelectedIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    wrapAround: Boolean = false,
    visibleItemCount: Int = 3,
    itemHeight: Dp = 52.dp,
    onScrollInProgressChanged: ((Boolean) -> Unit)? = null,
) {
    // An empty list renders nothing and reports no selection.
    if (items.isEmpty()) return

    // Integer division, so 3 gives 1 and an even count such as 4 gives 2.
    val halfVisible = visibleItemCount / 2
    // Wrap-around needs more than one item; otherwise fall back to the bounded path.
    if (wrapAround && items.size > 1) {
        val totalItems = items.size * WRAP_MULTIPLIER
        val safeSelected = selectedIndex.coerceIn(0, items.size - 1)
        // The leading halfVisible spacers make firstVisibleItemIndex equal the content index of
        // the centered row, so this start index centers safeSelected. Starting halfway through the
        // repeats leaves about 500 passes of room in each direction; e.g. 12 items with selection
        // 3 start at 12 * 500 + 3 = 6003, and 6003 % 12 = 3.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = items.size * (WRAP_MULTIPLIER / 2) + safeSelected,
        )
        val indexOf: (Int, Int) -> Int = remember {
            { itemIndex, total -> itemIndex % total }
        }
        // Moves by the data-index difference within the current pass of items.size rows; e.g.
        // first visible 6003 (data 3) with target 7 gives 6007, and target 1 gives 6001. Returns
        // null when the target is already shown, so no scroll happens.
        val scrollTargetFor: (Int, LazyListState, Int) -> Int? = remember(totalItems) {
            { target, state, total ->
                val currentDataIndex = state.firstVisibleItemIndex % total
                if (currentDataIndex != target) {
                    val delta = target - currentDataIndex
                    (state.firstVisibleItemIndex + delta).coerceIn(0, totalItems - 1)
                } else {
                    null
                }
            }
        }
        WheelPickerContent(
            items = items,
            coercedSelected = safeSelected,
            onSelectedIndexChanged = onSelectedIndexChanged,
            listState = listState,
            modifier = modifier,
            accessibilityLabel = accessibilityLabel,
            halfVisible = halfVisible,
            visibleItemCount = visibleItemCount,
            itemHeight = itemHeight,
            itemCount = totalItems,
            dataIndexFromItemIndex = indexOf,
            scrollTargetForSelection = scrollTargetFor,
            onScrollInProgressChanged = onScrollInProgressChanged,
        )
    } else {
        // The bounded path also serves wrapAround with a single item.
        val safeSelected = selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        // Single LazyColumn (no halfVisible padding) — the outer `items` builder
        // in `WheelPickerContent` adds halfVisible empty placeholders above
        // and below, uniformly for both wrap-around and bounded variants.
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = safeSelected)
        // Bounded list positions are data indices as they are.
        val indexOf: (Int, Int) -> Int = remember { { itemIndex, _ -> itemIndex } }
        val scrollTargetFor: (Int, LazyListState, Int) -> Int? = remember {
            { target, state, _ ->
                if (state.firstVisibleItemIndex == target) null else target
            }
        }
        WheelPickerContent(
            items = items,
            coercedSelected = safeSelected,
            onSelectedIndexChanged = onSelectedIndexChanged,
            listState = listState,
            modifier = modifier,
            accessibilityLabel = accessibilityLabel,
            halfVisible = halfVisible,
            visibleItemCount = visibleItemCount,
            itemHeight = itemHeight,
            itemCount = items.size,
            dataIndexFromItemIndex = indexOf,
            scrollTargetForSelection = scrollTargetFor,
            onScrollInProgressChanged = onScrollInProgressChanged,
        )
    }
}

@Composable
private fun WheelPickerContent(
    items: List<String>,
    coercedSelected: Int,
    onSelectedIndexChanged: (Int) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
    accessibilityLabel: String?,
    halfVisible: Int,
    visibleItemCount: Int,
    itemHeight: Dp,
    itemCount: Int,
    dataIndexFromItemIndex: (Int, Int) -> Int,
    scrollTargetForSelection: (Int, LazyListState, Int) -> Int?,
    onScrollInProgressChanged: ((Boolean) -> Unit)? = null,
) {
    // The effects below are keyed on listState only. These states let them read the latest items
    // and callback without restarting.
    val itemsState = rememberUpdatedState(items)
    val onChangedState = rememberUpdatedState(onSelectedIndexChanged)
    val scope = rememberCoroutineScope()
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }

    // External selectedIndex → scroll. Only fires when value actually changes.
    LaunchedEffect(coercedSelected, items.size) {
        val target = scrollTargetForSelection(coercedSelected, listState, items.size)
        if (target != null) listState.scrollToItem(target)
    }

    // User settles on a new item (scroll-end only).
    // Center index: the first visible item, or the next one once it has scrolled
    // past half of itemHeightPx.
    LaunchedEffect(listState) {
        // drop(1) skips the value emitted when collection starts, so nothing is reported on first
        // composition. Only the false edge is kept, so programmatic scrolls also report a
        // selection once they settle.
        snapshotFlow { listState.isScrollInProgress }
            .drop(1)
            .filter { !it } // only on scroll END (the flow turns FALSE when a scroll finishes)
            .collect {
                // firstVisibleItemIndex counts the spacer rows, so it already equals the content
                // index of the centered row. Past half a row of offset the next row is nearer the
                // center; e.g. 104 px rows switch at an offset above 52 px.
                val currentTopIndex = if (listState.firstVisibleItemScrollOffset > itemHeightPx / 2) {
                    listState.firstVisibleItemIndex + 1
                } else {
                    listState.firstVisibleItemIndex
                }

                val dataIndex = dataIndexFromItemIndex(currentTopIndex, itemsState.value.size)
                // Drops a settle position that maps outside the items, such as one row past the
                // end.
                if (dataIndex in itemsState.value.indices) {
                    onChangedState.value(dataIndex)
                }
            }
    }

    // Optional scroll-in-progress observer.
    onScrollInProgressChanged?.let { cb ->
        val cbState = rememberUpdatedState(cb)
        // There is no drop(1) here, so the callback also gets the initial false.
        LaunchedEffect(listState) {
            snapshotFlow { listState.isScrollInProgress }
                .collect { inProgress -> cbState.value(inProgress) }
        }
    }

    // Derived smart center index (same logic as above) for UI representation.
    val currentCenterIndex by remember {
        // derivedStateOf recomposes readers only when the center index changes, not on every pixel
        // of scroll offset.
        derivedStateOf {
            if (listState.firstVisibleItemScrollOffset > itemHeightPx / 2) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
        }
    }

    val strokeColor = AppTheme.colors.strokeBrand
    val containerHeight = itemHeight * visibleItemCount

    // Announced state for screen readers — display string of the center item, not the
    // abstract data index.
    val centerDataIndex = dataIndexFromItemIndex(currentCenterIndex, items.size)
    val centerItemText = if (centerDataIndex in items.indices) items[centerDataIndex] else ""

    // Apply `clearAndSetSemantics` to the Box so neither the LazyColumn nor its
    // individual items expose a separate node to TalkBack — we define one custom
    // slider with our own state and scroll action.
    val semanticsModifier = modifier.clearAndSetSemantics {
        if (accessibilityLabel != null) contentDescription = accessibilityLabel
        stateDescription = centerItemText
        // steps counts values between the ends; e.g. 10 items give range 0..9 with 8 steps, which
        // is 10 discrete positions. One item gives 0..0 with 0 steps.
        progressBarRangeInfo = ProgressBarRangeInfo(
            current = centerDataIndex.toFloat(),
            range = 0f..(items.size - 1).toFloat(),
            steps = (items.size - 2).coerceAtLeast(0),
        )
        // The float is truncated and clamped, then routed through the same mapping as external
        // selection, so a wrap-around list stays in its current pass. It returns true even when no
        // scroll is needed.
        setProgress { targetProgress ->
            val target = targetProgress.toInt().coerceIn(0, items.size - 1)
            val finalIndex = scrollTargetForSelection(target, listState, items.size)
            if (finalIndex != null) {
                scope.launch { listState.animateScrollToItem(finalIndex) }
            }
            true
        }
    }

    Box(modifier = semanticsModifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .height(containerHeight)
                .drawBehind {
                    // Brand-colored separators around the center item band.
                    val bandTop = halfVisible * itemHeight.toPx()
                    // Brackets the middle row; e.g. 3 rows of 52 dp give a 156 dp list with lines
                    // at 52 dp and 104 dp.
                    val bandBottom = bandTop + itemHeight.toPx()
                    val stroke = 2.dp.toPx()
                    drawLine(
                        color = strokeColor,
                        start = Offset(0f, bandTop),
                        end = Offset(size.width, bandTop),
                        strokeWidth = stroke,
                    )
                    drawLine(
                        color = strokeColor,
                        start = Offset(0f, bandBottom),
                        end = Offset(size.width, bandBottom),
                        strokeWidth = stroke,
                    )
                },
            state = listState,
            // Leading spacers, then `itemCount` content items, then trailing spacers.
            // Same code path for both wrap-around and bounded variants, since the
            // dispatcher above already chose `itemCount` appropriately.
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
        ) {
            // The spacers let the first and last content rows reach the center band.
            items(halfVisible) { Box(modifier = Modifier.height(itemHeight)) }

            items(itemCount) { itemIndex ->
                val dataIndex = dataIndexFromItemIndex(itemIndex, items.size)
                // Both sides are content indices, because the spacer offset cancels out as
                // described at the settle logic.
                val isSelected = itemIndex == currentCenterIndex
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillMaxWidth()
                        .noRippleClickable {
                            scope.launch {
                                // firstVisibleItemIndex + delta equals itemIndex, and making a row
                                // first visible centers it, so the tap animates the tapped row to
                                // the center.
                                val delta = itemIndex - listState.firstVisibleItemIndex
                                if (delta != 0) {
                                    listState.animateScrollToItem(listState.firstVisibleItemIndex + delta)
                                }
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = items[dataIndex],
                        style = AppTheme.typography.normal,
                        color = if (isSelected) {
                            AppTheme.colors.textPrimary
                        } else {
                            AppTheme.colors.textTertiary
                        },
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }

            items(halfVisible) { Box(modifier = Modifier.height(itemHeight)) }
        }
    }
}

@DayNightPreview
@Composable
private fun WheelPickerFinitePreview() {
    PreviewAppTheme {
        WheelPicker(
            items = (0 until 10).map { "%02d".format(it * 5) },
            selectedIndex = 4,
            onSelectedIndexChanged = {},
        )
    }
}

@DayNightPreview
@Composable
private fun WheelPickerWrapAroundPreview() {
    PreviewAppTheme {
        WheelPicker(
            items = (0 until 12).map { "Today %02d".format(it) },
            selectedIndex = 0,
            onSelectedIndexChanged = {},
            wrapAround = true,
        )
    }
}
