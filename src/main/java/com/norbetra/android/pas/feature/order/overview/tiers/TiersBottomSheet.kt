/*
 * Shows the ride tiers in a collapsible bottom sheet: a header stack (promo code, drag handle,
 * service tabs, banners) above a list of tier rows, or shimmer rows while loading.
 * TiersBottomSheetContent measures the header height, the list's offset from the sheet top and
 * each row's height, then derives how many rows fit fully under maxPeekHeight and the resulting
 * peek height. Both values are reported upward through LaunchedEffects. TiersBottomSheet stores
 * the peek height to size CollapsableBottomSheet and uses the visible count to decide on the
 * hidden-tiers toast. While the sheet is collapsed, sortItems pulls the selected tier into the
 * peekable rows, and the list fades out around the midpoint of a drag.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.DisclaimerView
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.PromisedTipBanner
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.RideRouteOff
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.toMoney
import com.norbetra.android.core.promocode.backgroundColor
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.toColor
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.toPx
import com.norbetra.android.open_api.generated.models.CtaCapableText
import com.norbetra.android.open_api.generated.models.FixedOverviewPrice
import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.firstscreen.widget.PromoCodeWidget
import com.norbetra.android.pas.feature.order.overview.OrderOverviewDefaults
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.time.Duration.Companion.minutes
import com.norbetra.android.feature.order.R as OrderR

/**
 * Screens at least this many dp tall may peek three tier rows; shorter screens peek two (see
 * getRowCountLimitationByDisplayHeight).
 */
private const val LIMIT_SCREEN_HEIGHT_DP = 800
/**
 * Height of each loading shimmer row and of the background strip behind the sheet bottom;
 * rowCountLimit times this value, in pixels, is the list part of the peek height while loading.
 */
private const val TIER_SHIMMER_ROW_HEIGHT_DP = 72
/**
 * Milliseconds the sheet must stay collapsed before the hidden-tiers toast is shown.
 */
private const val HIDDEN_TIERS_TOAST_START_DELAY = 1000L

/**
 * Places the sheet in a weighted Box and overlays the hidden-tiers toast at its bottom. Peek
 * height and fully visible count come up from the content through callbacks into local state. The
 * peek height is stored in pixels and converted to dp for CollapsableBottomSheet.
 */
@Composable
internal fun ColumnScope.TiersBottomSheet(
    sheetState: TiersBottomSheetState,
    maxPeekHeight: Int,
    data: TiersData,
    onPeekHeightChanged: (peekHeight: Float) -> Unit,
    onEvent: (OrderOverviewEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Stays 0 until the content reports its first count; every change recomputes
    // getHiddenTiersToastData.
    var fullyVisibleTiersCount by remember { mutableIntStateOf(0) }
    // Pixels; the sheet has a zero peek height until the content measures itself and reports one.
    var currentPeekHeight by remember { mutableFloatStateOf(0f) }
    // weight(1f) makes the Box take the caller Column's remaining height, which is why this is a
    // ColumnScope extension.
    Box(
        modifier = Modifier
            .weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // TiersList background at the bottom of the sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(TIER_SHIMMER_ROW_HEIGHT_DP.dp)
                .background(AppTheme.colors.bg1dp)
                .align(Alignment.BottomCenter),
        )
        // The peek callback forwards the height to the caller and also keeps a local copy for this
        // sheet; expand suspends, so it is launched in this composable's scope.
        CollapsableBottomSheet(
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            isLoading = data.isLoading.not(),
            peekHeight = with(LocalDensity.current) { currentPeekHeight.toDp() },
            bottomSheetContent = {
                TiersBottomSheetContent(
                    data = data,
                    sheetState = sheetState,
                    onEvent = onEvent,
                    maxPeekHeight = maxPeekHeight,
                    onPeekHeightChanged = { height ->
                        onPeekHeightChanged(height)
                        currentPeekHeight = height
                    },
                    onFullyVisibleCountChanged = { count -> fullyVisibleTiersCount = count },
                    onExpand = { coroutineScope.launch { sheetState.expand() } },
                )
            }
        )
        // The toast is composed only while this returns non-null; showToast lives inside the let,
        // so it resets to false whenever the data disappears and comes back.
        data.getHiddenTiersToastData(fullyVisibleTiersCount)
            ?.let { hiddenTiersToastData ->
                var showToast by remember { mutableStateOf(false) }
                val isCollapsed = sheetState.isCollapsed
                val isTalkBackEnabled = isTalkBackEnabled()

                // Keyed on isCollapsed: collapsing waits 1000 ms and then shows the toast, while
                // expanding hides it at once. If the sheet expands during the delay, the effect is
                // cancelled and restarted, so a brief collapse never shows the toast.
                LaunchedEffect(isCollapsed) {
                    if (isCollapsed) {
                        delay(HIDDEN_TIERS_TOAST_START_DELAY)
                    }
                    showToast = isCollapsed
                }

                // With TalkBack on, the toast appears without a fade; it always disappears
                // instantly.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(12.dp),
                    visible = showToast,
                    enter = if (isTalkBackEnabled) EnterTransition.None else fadeIn(),
                    exit = ExitTransition.None,
                ) {
                    // Tapping the toast logs an analytics event and expands the sheet so the
                    // hidden tiers become visible.
                    HiddenTiersToast(
                        hiddenCount = hiddenTiersToastData.moreCount,
                        onClick = {
                            CoreAnalytics.event("showAdditionalTiers")
                            coroutineScope.launch { sheetState.expand() }
                        }
                    )
                }
            }
    }
}

/**
 * Does the measuring for the sheet. It records the outer column's coordinates, the header height
 * (containerHeight), the list's top offset from the sheet top (contentPeekHeight) and each list
 * row's height by index (rowHeights). From these it derives the fully visible count and the peek
 * height.
 */
@Composable
private fun TiersBottomSheetContent(
    data: TiersData,
    sheetState: TiersBottomSheetState,
    maxPeekHeight: Int,
    onPeekHeightChanged: (peekHeight: Float) -> Unit,
    onFullyVisibleCountChanged: (fullyVisibleCount: Int) -> Unit,
    onEvent: (OrderOverviewEvent) -> Unit,
    onExpand: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The outer column's layout coordinates; the list measures its own offset relative to them.
    var coordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    var contentPeekHeight by remember { mutableFloatStateOf(0f) }
    var containerHeight by remember { mutableIntStateOf(0) }
    // Pixel height of each laid-out row, keyed by its index in the sorted list and including its
    // 8.dp bottom padding; only rows the LazyColumn has actually composed get entries.
    var rowHeights: Map<Int, Int> by remember { mutableStateOf(mapOf()) }

    // LocalWindowInfo gives the container size in pixels; it is converted to dp to pick the row
    // limit.
    val screenHeightDp = LocalWindowInfo.current.containerSize.height.toDp()
    val listPadding = OrderOverviewDefaults.tierListPadding.toPx()
    val rowCountLimit = getRowCountLimitationByDisplayHeight(screenHeightDp)
    // Remembered per screen height, for example 3 rows × 72 dp converted to pixels; this is the
    // list part of the peek height while loading.
    val rowCountLimitShimmerHeight = remember(screenHeightDp) {
        derivedStateOf { rowCountLimit * TIER_SHIMMER_ROW_HEIGHT_DP.dpToPx(context) }
    }

    // Remembered per maxPeekHeight; derivedStateOf re-reads containerHeight and rowHeights, so it
    // recomputes as the header or the rows are measured. The row budget is what remains below the
    // header. For example, 600 − 200 leaves 400 px for rows.
    val fullyVisibleTiersCount = remember(maxPeekHeight) {
        derivedStateOf {
            getFullyVisibleTiersCount(screenHeightDp, maxPeekHeight - containerHeight, rowHeights)
        }
    }

    // When the tier list shrinks, heights for indexes past its end are dropped so they no longer
    // count toward sums or rowHeights.size; an empty list keeps the old heights.
    LaunchedEffect(data.tiers) {
        val tiersSize = data.tiers.size
        if (tiersSize != 0 && tiersSize < rowHeights.size) {
            rowHeights = rowHeights.filterKeys { key -> key < tiersSize }
        }
    }

    // Reports the count upward on its first value and whenever it changes, feeding the
    // hidden-tiers toast.
    LaunchedEffect(fullyVisibleTiersCount.value) {
        onFullyVisibleCountChanged(fullyVisibleTiersCount.value)
    }

    // Peek height: content above the tiers list plus the fully visible rows and half of the next row;
    // the list padding is added when every measured row is fully visible
    val peekHeight = remember(data.isLoading, fullyVisibleTiersCount.value) {
        // Example: contentPeekHeight 300 with rows 150/150/150 and count 2 gives lastRowHeight 150
        // (index 2), visible rows 300, half row 75, and no fill-up because size 3 ≠ 2, so 675.
        // With only two measured rows and count 2, rowHeights[2] is missing, which gives 0 plus
        // listPadding.
        derivedStateOf {
            if (data.isLoading) {
                // While loading, the peek covers the header offset plus all shimmer rows.
                contentPeekHeight + rowCountLimitShimmerHeight.value
            } else {
                val lastRowHeight = rowHeights[fullyVisibleTiersCount.value] ?: 0
                val fillUpPeek = if (rowHeights.size == fullyVisibleTiersCount.value) {
                    listPadding
                } else {
                    0f
                }
                val visibleRows = rowHeights.filterKeys { key -> key < fullyVisibleTiersCount.value }
                contentPeekHeight + (visibleRows.values.sum() + (lastRowHeight * 0.5) + fillUpPeek).toFloat()
            }
        }
    }
    // Propagate peek height to the caller
    LaunchedEffect(peekHeight.value) {
        onPeekHeightChanged(peekHeight.value)
    }

    // Clips to rounded top corners; the promo code's background color fills the area behind the
    // promo widget above the inner panel.
    Column(
        modifier = Modifier
            .clip(surfaceRoundedTopCorners)
            .background(data.shownPromoCode.backgroundColor())
            .onGloballyPositioned {
                // Stored so the list can later compute its offset relative to this column.
                coordinates = it
            }
    ) {
        // Wraps the header so its measured height becomes containerHeight; every optional banner
        // in it reduces the room for tier rows.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    containerHeight = coordinates.size.height
                }
        ) {
            BottomSheetTopViews(
                data = data,
                sheetState = sheetState,
                onEvent = onEvent,
                onExpand = onExpand,
                onCollapse = { coroutineScope.launch { sheetState.collapse() } },
            )
        }
        // Tiers list - its offset from the top of the sheet gives contentPeekHeight
        val listModifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxHeight(0.9f)
            .padding(OrderOverviewDefaults.tierListPadding)
            .onGloballyPositioned { endCoordinates ->
                coordinates?.let { startCoordinates ->
                    contentPeekHeight = -endCoordinates.localPositionOf(startCoordinates, Offset.Zero).y
                }
            }
        // Both branches share listModifier, so contentPeekHeight comes from the shimmer column
        // while loading and from the LazyColumn afterward. Because onGloballyPositioned follows
        // padding in that chain, the offset reaches the padded content.
        if (data.isLoading.not()) {
            // sortItems holds remembered state, so it must be called on every composition of this
            // branch; listState flips at the drag midpoint.
            val sortedItems = sortItems(
                newList = data.tiers,
                peekableItemsCount = fullyVisibleTiersCount.value,
                selectedTierId = data.selectedTierId.orEmpty(),
                listState = sheetState.toListState(),
            )
            // toListAlpha is 1 at rest and 0 halfway through a drag, so a reorder caused by the
            // listState flip happens while the list is invisible.
            LazyColumn(modifier = listModifier.alpha(sheetState.toListAlpha())) {
                // index is the position in sortedItems, so rowHeights follows the displayed order;
                // plus overwrites an index's earlier height.
                itemsIndexed(sortedItems) { index, item ->
                    Column(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .onGloballyPositioned { coordinates ->
                                rowHeights = rowHeights.plus(index to coordinates.size.height)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A tap collapses the sheet and reports the tier id; a row counts as
                        // selected by comparing tierId with data.selectedTierId.
                        TierRow(
                            data = item,
                            selected = item.tier.tierId == data.selectedTierId,
                            onClicked = {
                                coroutineScope.launch { sheetState.collapse() }
                                onEvent(OrderOverviewEvent.TierClicked(item.tier.tierId))
                            },
                        )
                    }
                }
            }
        } else {
            // Loading shows exactly rowCountLimit shimmer rows, matching the shimmer term in the
            // peek height.
            Column(modifier = listModifier) {
                repeat(rowCountLimit) {
                    TierShimmerRow(TIER_SHIMMER_ROW_HEIGHT_DP.dp)
                }
            }
        }
    }
}

/**
 * Builds the header: an optional promo widget above a rounded panel holding the handle and the
 * optional service tabs, tip banner, elite pickup disclaimer and multistop error.
 */
@Composable
private fun ColumnScope.BottomSheetTopViews(
    data: TiersData,
    sheetState: TiersBottomSheetState,
    onEvent: (OrderOverviewEvent) -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
) {
    val promoCode = data.shownPromoCode
    if (promoCode != null) {
        // Tapping the promo widget emits NavigateToPayerProfiles with a null argument.
        PromoCodeWidget(
            shownPromoCode = promoCode,
            onClick = {
                onEvent(OrderOverviewEvent.NavigateToPayerProfiles(null))
            },
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(surfaceRoundedTopCorners)
            .background(AppTheme.colors.bg1dp),
    ) {

        Space(8.dp)

        // The label flips with the collapsed state, so screen readers announce the action the next
        // tap will take.
        val accessibilityDescription = stringResource(
            if (sheetState.isCollapsed) {
                R.string.accessibility_expand_car_categories
            } else {
                R.string.accessibility_collapse_car_categories
            }
        )
        // clearAndSetSemantics replaces the handle's semantics with one button node; its click
        // action toggles the sheet and returns true to report it as handled.
        BottomSheetHandler(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clearAndSetSemantics {
                    role = Role.Button
                    contentDescription = accessibilityDescription
                    onClick(label = accessibilityDescription) {
                        if (sheetState.isCollapsed) {
                            onExpand()
                        } else {
                            onCollapse()
                        }
                        return@onClick true
                    }
                }
        )

        val selectedServiceType = data.selectedServiceType
        // The tabs and their divider appear only when a service type is selected and at least one
        // is available.
        if (selectedServiceType != null && data.availableServiceTypes.isNotEmpty()) {
            Space(4.dp)
            OverviewServiceTabs(
                availableServiceTypes = data.availableServiceTypes,
                selected = selectedServiceType,
                onServiceTypeSelected = { tab ->
                    onEvent(OrderOverviewEvent.ServiceTypeSelected(tab))
                },
            )
            HorizontalDivider(color = AppTheme.colors.strokeNeutralLighter)
        }

        data.promisedTip?.let { tip ->
            PromisedTipBanner(
                promisedTip = tip,
                modifier = Modifier
                    .padding(top = OrderOverviewDefaults.tierListPadding)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                onClick = { onEvent(OrderOverviewEvent.TipAutochargedBannerClicked) },
            )
        }

        // Falls back to a warning vector when the banner has no icon, and to the theme's inverted
        // orange surface when it has no background.
        data.elitePickupRouteDisclaimer?.let { banner ->
            DisclaimerView(
                title = banner.title,
                body = banner.subtitle,
                modifier = Modifier
                    .padding(top = OrderOverviewDefaults.tierListPadding)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                icon = banner.icon?.let { IconSource.ThemedUrl(it) } ?: IconSource.Vector(Icons.Rounded.Warning),
                backgroundColor = banner.background?.toColor() ?: AppTheme.colors.surfaceAccentOrangeInverted,
            )
        }

        // These strings come from the order feature's resources (OrderR), not the core R used for
        // the handle labels.
        if (data.showDeliveryMultistopError) {
            val multistopErrorTitle = stringResource(OrderR.string.delivery_multistop_error_title)
            val multistopErrorSubtitle = stringResource(OrderR.string.delivery_multistop_error_subtitle)
            DisclaimerView(
                title = multistopErrorTitle,
                body = multistopErrorSubtitle,
                modifier = Modifier
                    .padding(top = OrderOverviewDefaults.tierListPadding)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(),
                icon = IconSource.Vector(LtgIcons.RideRouteOff),
            )
        }
    }
}

/**
 * Maps sheet position to a list ordering state. At rest (current equals target and fraction is 1)
 * it returns the current value. Mid-drag it flips once the fraction passes half; for example,
 * dragging from Expanded with fraction 0.6 gives Collapsed.
 */
private fun TiersBottomSheetState.toListState(): ListState {
    val fraction = progress.fraction
    if (currentValue == targetValue && fraction == 1f) {
        return when (currentValue) {
            BottomSheetValue.Expanded -> ListState.Expanded
            BottomSheetValue.Collapsed -> ListState.Collapsed
        }
    }

    return when (currentValue) {
        BottomSheetValue.Expanded -> {
            if (fraction < 0.5) {
                ListState.Expanded
            } else {
                ListState.Collapsed
            }
        }

        BottomSheetValue.Collapsed -> {
            if (fraction < 0.5) {
                ListState.Collapsed
            } else {
                ListState.Expanded
            }
        }
    }
}

/**
 * Expanded keeps the incoming order. Collapsed keeps the last order if the selected tier already
 * sits among the first peekableItemsCount rows; otherwise the selected tier moves first and the
 * rest keep newList order. Example: peekable 2 and last order [A,B,C] with C selected gives
 * [C,A,B], while B selected leaves it unchanged. If the selected id is absent from newList, the
 * last order is returned.
 */
@Composable
private fun sortItems(
    newList: List<OverviewTierUiData>,
    peekableItemsCount: Int,
    selectedTierId: String,
    listState: ListState,
): List<OverviewTierUiData> {
    val lastSortedItems = remember { mutableStateOf(newList) }

    // After a new list is composed, this resets the stored order to the raw new list, so the next
    // collapsed pass checks the selection against fresh data.
    LaunchedEffect(newList) {
        lastSortedItems.value = newList
    }

    val sorted = when (listState) {
        ListState.Expanded -> newList
        ListState.Collapsed -> {
            val lastIndex = lastSortedItems.value.indexOfFirst { it.tier.tierId == selectedTierId }
            if (lastIndex in 0..<peekableItemsCount) {
                lastSortedItems.value
            } else {
                val selectedItem = newList.find { it.tier.tierId == selectedTierId } ?: return lastSortedItems.value
                listOf(selectedItem) + newList.filter { it.tier.tierId != selectedTierId }
            }
        }
    }

    // The result becomes the baseline for the next call, which keeps the order stable while the
    // selection stays peekable.
    lastSortedItems.value = sorted
    return sorted
}

/**
 * Computed as |1 − 2·fraction|: fraction 0 gives 1, 0.5 gives 0, and 1 gives 1.
 */
private fun TiersBottomSheetState.toListAlpha() = abs(1 - 2 * progress.fraction)

fun getRowCountLimitationByDisplayHeight(screenHeight: Dp): Int {
    // Example: 800 dp returns 3, while 799 dp returns 2.
    return if (screenHeight >= LIMIT_SCREEN_HEIGHT_DP.dp) 3 else 2
}

/**
 * Adds rows in index order; a row counts only if the running total plus half that row still fits
 * maxListHeight. Example: budget 400 with rows 150/150/150 gives 150+75 ≤ 400 (count 1), 300+75 ≤
 * 400 (count 2), then 450+75 > 400 stops at 2.
 */
fun getFullyVisibleTiersCount(
    screenHeight: Dp,
    maxListHeight: Int,
    rowHeights: Map<Int, Int>,
): Int {
    val rowCountLimit = getRowCountLimitationByDisplayHeight(screenHeight)
    var rowsHeight = 0
    var count = 0
    // Rows are counted in index order until the next one would no longer fit
    for (rowHeight in rowHeights.toSortedMap().values) {
        rowsHeight += rowHeight
        if (rowsHeight + rowHeight * 0.5 > maxListHeight) {
            break
        }
        count++
    }
    // Clamped to 1..rowCountLimit, so an empty map or a negative budget still yields 1, and tall
    // budgets are capped at 2 or 3.
    return count.coerceIn(1, rowCountLimit)
}

/**
 * Previews a single collapsed tier with a promised tip and promo code, using a 600 px peek budget.
 */
@DayNightPreview
@Composable
fun TiersBottomSheetPreviewSingle() {
    val data = TiersData(
        selectedTierId = "tier0",
        tiers = mutableListOf(fakeItem(0)),
        promisedTip = PreviewData.PROMISED_TIP,
        shownPromoCode = PreviewData.shownPromoCodeAvailable,
    )

    AppTheme {
        Column(modifier = Modifier) {
            TiersBottomSheet(
                sheetState = rememberTiersBottomSheetState(BottomSheetValue.Collapsed),
                maxPeekHeight = 600,
                data = data,
                onPeekHeightChanged = {},
                onEvent = {},
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreview20() {
    val data = TiersData(
        selectedTierId = "tier0",
        tiers = List(20) { fakeItem(it) },
        promisedTip = null,
        shownPromoCode = PreviewData.shownPromoCodeAvailable,
    )

    AppTheme {
        Column(modifier = Modifier) {
            TiersBottomSheet(
                sheetState = rememberTiersBottomSheetState(BottomSheetValue.Collapsed),
                maxPeekHeight = 600,
                data = data,
                onPeekHeightChanged = {},
                onEvent = {},
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreviewLoading() {
    val data = TiersData(
        tiers = emptyList(),
    )

    AppTheme {
        Column(modifier = Modifier) {
            TiersBottomSheet(
                sheetState = rememberTiersBottomSheetState(BottomSheetValue.Collapsed),
                maxPeekHeight = 600,
                data = data,
                onPeekHeightChanged = {},
                onEvent = {},
            )
        }
    }
}

/**
 * Builds a preview tier whose id is "tier" plus the number, so the previews' selectedTierId
 * "tier0" matches the first item.
 */
private fun fakeItem(id: Int): OverviewTierUiData {
    return OverviewTierUiData(
        PassengerOverviewTierData(
            false,
            "Description",
            emptyList(),
            PreviewData.THEMED_ICON,
            "Tier ${id}",
            OrderNowAvailability.NOT_AVAILABLE,
            10.minutes,
            true,
            "tier${id}",
            PreOrderAvailability(true, PreOrderAvailabilityType.AVAILABLE),
            CtaCapableText("Vyberte speciální požadavek", emptyList()),
            null,
            "",
            FixedOverviewPrice(188.toMoney(), "token", 200.toMoney()),
            false,
        ),
        AvailabilityState.Available.Anytime,
        "Arrival text".asStringHolder(),
        null,
        10L,
    )
}
