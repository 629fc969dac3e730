/*
 * Draws the tier picker sheet of the order overview, choosing between a collapsible sheet, a
 * static sheet and a skeleton placeholder from the UI state. When there are more tiers than fit on
 * screen, the collapsible sheet's drag state is mapped to a list mode and a list alpha, and both
 * drive how the tiers are ordered and faded. A toast counts the hidden tiers and appears only
 * after the sheet has stayed collapsed for a moment. All branches share one peekHeight state in
 * pixels. TiersContent or the loading column writes it from measured layout, and the collapsible
 * sheet reads it back as its peek height. sortTiers keeps a remembered order so the selected tier
 * stays among the visible rows while collapsed.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.view.PromisedTipBanner
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource
import com.norbetra.android.pas.feature.order.promocode.PromoCodeInfoView
import com.norbetra.android.pas.feature.order.promocode.PromoCodeViewState
import com.norbetra.android.pas.feature.order.promocode.promoCodeBgColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

// Delay before the hidden tiers toast is shown after the sheet collapses
private const val HIDDEN_TIERS_TOAST_START_DELAY = 1000L

/**
 * Scales the base row height by the system font scale, so 1.3 gives 93.6dp. The skeleton rows and
 * the collapsed list height both use it, so the peek height matches the real rows.
 */
@Composable
private fun rowHeight(): Dp = 72.dp * LocalContext.current.resources.configuration.fontScale

/**
 * @param onTierSelected callback to update selected tier id in data layer
 */
@Composable
fun ColumnScope.TiersBottomSheet(
    sheetState: TiersBottomSheetState,
    promoCodeViewState: PromoCodeViewState,
    peekHeight: MutableState<Float>,
    uiState: OrderOverviewViewModel.UiState,
    eventConsumer: EventConsumer = EventConsumer.Empty,
    onTierSelected: (tierId: String) -> Unit,
    onTipAutoChargedBannerClicked: () -> Unit
) {
    // Only Content and Loading draw anything; any other state leaves the column empty.
    when (uiState) {
        is OrderOverviewViewModel.UiState.Content -> {
            val scrollScope = rememberCoroutineScope()

            // A collapsible sheet is used only when the tiers outnumber the rows that fit fully.
            // For example, 20 tiers on a tall screen (limit 3) collapse, while 3 tiers on the same
            // screen get a static sheet.
            val fullyVisibleTiersCount = getFullyVisibleTiersCount()
            val tiers = uiState.tiers
            val collapsable: Boolean = tiers.size > fullyVisibleTiersCount

            if (collapsable) {
                // The Box takes the remaining weight so the sheet can fill it, and the toast is
                // aligned to its bottom edge.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // peekHeight is held in pixels and converted to dp here. TiersContent keeps
                    // rewriting it as the list position and tier count change.
                    CollapsableBottomSheet(
                        modifier = Modifier.fillMaxSize(),
                        sheetState = sheetState,
                        peekHeight = with(LocalDensity.current) { peekHeight.value.toDp() },
                    ) {
                        // listState and listAlpha are recomputed from the sheet's drag progress on
                        // every recomposition, so the order and the fade follow the finger.
                        TiersContent(
                            content = uiState,
                            promoCodeViewState = promoCodeViewState,
                            collapsable = collapsable,
                            listState = sheetState.toListState(),
                            peekHeight = peekHeight,
                            listAlpha = sheetState.toListAlpha(),
                            onTierSelected = { tierId, _ ->
                                onTierSelected(tierId)
                                if (!sheetState.isCollapsed()) {
                                    // collapse() suspends while the sheet animates, so it runs in
                                    // a coroutine. When the sheet is already collapsed, a
                                    // selection only reports the tier id.
                                    scrollScope.launch { sheetState.collapse() }
                                }
                            },
                            onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked
                        )
                    }

                    // A null result means no toast is shown.
                    val toastData = uiState.getHiddenTiersToastData(fullyVisibleTiersCount)
                    if (toastData != null) {
                        var isToastVisible by remember { mutableStateOf(false) }

                        val isListCollapsedTarget = sheetState.isCollapsed()
                        // The effect restarts each time the collapsed flag flips. A collapse waits
                        // one second before showing the toast, while an expand hides it at once.
                        // If the sheet expands during the wait, the old effect is cancelled, so
                        // the toast never appears.
                        LaunchedEffect(isListCollapsedTarget) {
                            // Showing the toast after the sheet collapses is delayed
                            if (isListCollapsedTarget) {
                                delay(HIDDEN_TIERS_TOAST_START_DELAY)
                            }
                            isToastVisible = isListCollapsedTarget
                        }

                        androidx.compose.animation.AnimatedVisibility(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(12.dp),
                            // Fade in when displaying, no animation when hiding
                            visible = isToastVisible,
                            enter = fadeIn(),
                            exit = ExitTransition.None,
                        ) {
                            // Tapping the toast expands the sheet to reveal the hidden tiers.
                            HiddenTiersToast(toastData.moreCount) {
                                scrollScope.launch { sheetState.expand() }
                            }
                        }
                    }
                }
            } else {
                // The spacer takes the free height, so the static sheet sits at the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))
                StaticBottomSheet {
                    TiersContent(
                        content = uiState,
                        promoCodeViewState = promoCodeViewState,
                        collapsable = collapsable,
                        peekHeight = peekHeight,
                        onTierSelected = { tierId, _ -> onTierSelected(tierId) },
                        onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked
                    )
                }
            }
        }
        is OrderOverviewViewModel.UiState.Loading -> {
            Spacer(modifier = Modifier.weight(1f))
            StaticBottomSheet {
                // During loading, the peek height is simply the measured height of the skeleton
                // column.
                Column(
                    modifier = Modifier.onGloballyPositioned { peekHeight.value = it.size.height.toFloat() },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Space(8.dp)

                    // Draws one placeholder row per tier expected by the Loading state.
                    repeat(uiState.count) {
                        SkeletonRow(rowHeight())
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * When the sheet is settled (current equals target and the fraction is 1), the current value is
 * returned. During a drag or animation, the mode flips at the halfway point of the fraction,
 * measured from currentValue. Starting from Collapsed, a fraction of 0.3 stays Collapsed and 0.7
 * becomes Expanded. The flip lines up with the moment toListAlpha reaches zero.
 */
private fun TiersBottomSheetState.toListState(): ListState {
    val targetOffset = currentValue
    val progress = progress.fraction

    return if (currentValue == targetValue && progress == 1f) {
        when (currentValue) {
            BottomSheetValue.Expanded -> ListState.Expanded
            BottomSheetValue.Collapsed -> ListState.Collapsed
        }
    } else {
        when (targetOffset) {
            BottomSheetValue.Expanded -> {
                if (progress < 0.5) {
                    ListState.Expanded
                } else {
                    ListState.Collapsed
                }
            }
            BottomSheetValue.Collapsed -> {
                if (progress < 0.5) {
                    ListState.Collapsed
                } else {
                    ListState.Expanded
                }
            }
        }
    }
}

@Composable
private fun TiersContent(
    content: OrderOverviewViewModel.UiState.Content,
    promoCodeViewState: PromoCodeViewState,
    collapsable: Boolean,
    listState: ListState = ListState.Collapsed,
    peekHeight: MutableState<Float>,
    listAlpha: Float = 1f,
    onTierSelected: (tierId: String, index: Int) -> Unit,
    onTipAutoChargedBannerClicked: () -> Unit
) {
    // Holds the layout of the outer surface, which is needed to measure where the list starts
    // inside it.
    val surfaceCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Distance in pixels from the top of the surface to the top of the list. It covers the promo
    // code view, the handle and the banner.
    val listTopPosition = remember { mutableStateOf(0f) }

    val fullyVisibleTiersCount = getFullyVisibleTiersCount()
    val tiersCount = content.tiers.size
    // A list longer than the limit shows half of the next row as a hint that it scrolls; otherwise
    // every row is shown, with at least one. With a limit of 3 at font scale 1, 20 tiers give 3.5
    // × 72 = 252dp, 2 tiers give 144dp, and 0 tiers give 72dp.
    val tiersShownInCollapsedStateCount =
        if (tiersCount > fullyVisibleTiersCount) (fullyVisibleTiersCount + 0.5f).toFloat() else tiersCount.coerceAtLeast(1)
            .toFloat()
    val collapsedListHeight = rowHeight() * tiersShownInCollapsedStateCount
    val collapsedListHeightPx = with(LocalDensity.current) { collapsedListHeight.toPx() }

    // The peek reaches from the surface top through the collapsed rows, so the half row stays cut
    // off. The effect re-runs when the list moves or the tier count changes.
    LaunchedEffect(listTopPosition.value, content.tiers.size) {
        peekHeight.value = listTopPosition.value + collapsedListHeightPx
    }

    val bgColor = promoCodeBgColor(promoCodeViewState)

    // The outer column is clipped and coloured with the promo code background, and it records its
    // coordinates for the list offset below.
    Column(
        modifier = Modifier
            .clip(surfaceRoundedTopCorners)
            .background(bgColor)
            .onGloballyPositioned { surfaceCoordinates.value = it },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PromoCodeInfoView(
            modifier = Modifier
                .background(bgColor)
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            viewState = promoCodeViewState
        )

        Column(
            modifier = Modifier
                .clip(surfaceRoundedTopCorners)
                .background(AppTheme.colors.bg1dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Space(8.dp)

            // The drag handle is drawn only when the sheet can be collapsed.
            if (collapsable) {
                BottomSheetHandler(modifier = Modifier.align(Alignment.CenterHorizontally))
                Space(8.dp)
            }

            content.promisedTip?.let {
                PromisedTipBanner(
                    promisedTip = it,
                    modifier = Modifier
                        .padding(8.dp)
                        .padding(bottom = 4.dp)
                        .fillMaxWidth(),
                    onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked
                )
            }

            // A collapsible list is capped at 90% of the available height so it scrolls inside the
            // sheet; a static list wraps its rows.
            val listModifier =
                if (collapsable) Modifier.fillMaxHeight(fraction = 0.9f) else Modifier.wrapContentHeight()

            TiersList(
                modifier = listModifier
                    .alpha(alpha = listAlpha)
                    .onGloballyPositioned { coordinates ->
                        val surfaceCoordinatesNN = surfaceCoordinates.value ?: return@onGloballyPositioned
                        // localPositionOf gives the surface origin in the list's coordinates,
                        // which is a negative y, so negating it gives the list's top offset inside
                        // the surface. Nothing is written until the surface has been laid out at
                        // least once.
                        listTopPosition.value = -coordinates.localPositionOf(
                            surfaceCoordinatesNN,
                            Offset.Zero
                        ).y
                    },
                tiers = content.tiers.sortTiers(
                    fullyVisibleTiersCount = fullyVisibleTiersCount,
                    selectedId = content.selectedId,
                    listState = listState
                ),
                selectedId = content.selectedId,
                onTierSelected = onTierSelected
            )
        }
    }
}

@Composable
private fun TiersList(
    modifier: Modifier,
    tiers: List<TiersDataSource.TierItem>,
    selectedId: String,
    onTierSelected: (tierId: String, index: Int) -> Unit,
) {
    // Rows can be chosen only when there is more than one tier.
    val selectable = tiers.size > 1

    LazyColumn(modifier = modifier) {
        // The index passed on is the position in the sorted list, not in the incoming list;
        // TiersBottomSheet ignores it.
        itemsIndexed(tiers) { index, tier ->
            TierRow(
                tier = tier,
                selected = tier.id == selectedId,
                selectable = selectable,
                onClick = { onTierSelected(tier.id, index) }
            )
        }
    }
}

@Composable
private fun List<TiersDataSource.TierItem>.sortTiers(
    fullyVisibleTiersCount: Int,
    selectedId: String,
    listState: ListState,
): List<TiersDataSource.TierItem> {
    // Remembers the order last shown, so repeated calls while collapsed keep the list stable.
    val lastSortedTiers = remember { mutableStateOf(this) }
    // The key is the list of ids, so the stored order resets only when the set or sequence of ids
    // changes. Changes to the content of tiers with the same ids do not restart it.
    LaunchedEffect(this.map { it.id }) { // Update lastSortedTiers every time tiers are replaced
        lastSortedTiers.value = this@sortTiers
    }

    // IMPORTANT!!!
    // If edited now, revisit the invalidation condition above!
    //
    // When collapsed BottomSheet is collapsing, list should be sorted so the selected item in visible.
    // 'listState' is used to hint avoiding resorting the list when opened. To only trigger the resort ONCE and keep
    // the list sorted during opening.
    val sortedTiers = when (listState) {
        // While expanded, tiers are shown in their incoming order.
        ListState.Expanded -> {
            this
        }
        ListState.Collapsed -> {
            val indexOfSelectedId = lastSortedTiers.value.indexOfFirst { it.id == selectedId }
            when {
                // Last sorted visible item is still visible (even if not selected), do not re-sort
                indexOfSelectedId in 0 until fullyVisibleTiersCount -> {
                    // The previous order is kept, but each row is swapped for the current item
                    // with the same id. A row whose id has disappeared keeps its old item. For
                    // example, with a previous order [t2, t0, t1, …], t1 selected and a limit of
                    // 3, t1 sits at index 2, so nothing moves.
                    lastSortedTiers.value.map { shown -> this.firstOrNull { it.id == shown.id } ?: shown }
                }
                // Sort list if id is found
                this.firstOrNull { it.id == selectedId } != null -> {
                    // Put selected item on top
                    listOf(this.first { it.id == selectedId }) +
                            // And then the other items below
                            this.filter { it.id != selectedId }
                }
                // Safe fallback when id cannot be found yet show the tiers.
                else -> {
                    // Reached when the selected id is in neither list. This returns early, so the
                    // stored order is not overwritten.
                    return lastSortedTiers.value
                }
            }
        }
    }

    // Stores the order just produced, so the next call checks the selection against what is on
    // screen.
    lastSortedTiers.value = sortedTiers
    return sortedTiers
}

/**
 * Alpha is 1 at fraction 0, falls to 0 at 0.5 and returns to 1 at fraction 1. The list is
 * therefore invisible at the moment toListState switches modes, which hides the reordering.
 */
private fun TiersBottomSheetState.toListAlpha(): Float =
    abs(1 - 2 * this.progress.fraction)

@DayNightPreview
@Composable
fun TiersBottomSheetPreviewSingle() {
    // A single tier is not collapsible, so this preview shows the static sheet with the promised
    // tip banner.
    val content = OrderOverviewViewModel.UiState.Content(
        selectedId = "tier0",
        tiers = mutableListOf(fakeTierItem(0)),
        addStopsVisible = false,
        promisedTip = PreviewData.PROMISED_TIP
    )

    PasTheme {
        Column {
            val state = rememberTiersBottomSheetState(BottomSheetValue.Collapsed)
            // The starting peek height is only a first value; the layout callbacks overwrite it.
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = state,
                promoCodeViewState = PromoCodeViewState.Hidden,
                peekHeight = peekHeight,
                uiState = content,
                onTierSelected = {},
                onTipAutoChargedBannerClicked = {}
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreview20() {
    // Twenty tiers go past either limit, so this preview shows the collapsible sheet and the
    // hidden tiers toast.
    val content = OrderOverviewViewModel.UiState.Content(
        selectedId = "tier0",
        tiers = mutableListOf<TiersDataSource.TierItem>().apply { for (n in 0 until 20) add(fakeTierItem(n)) },
        addStopsVisible = false,
        promisedTip = null
    )

    PasTheme {
        Column {
            val state = rememberTiersBottomSheetState(BottomSheetValue.Collapsed)
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = state,
                promoCodeViewState = PromoCodeViewState.Hidden,
                peekHeight = peekHeight,
                uiState = content,
                onTierSelected = {},
                onTipAutoChargedBannerClicked = {}
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreviewLoading() {

    // Shows one skeleton row.
    val content = OrderOverviewViewModel.UiState.Loading(1)

    PasTheme {
        Column {
            val state = rememberTiersBottomSheetState(BottomSheetValue.Collapsed)
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = state,
                promoCodeViewState = PromoCodeViewState.Hidden,
                peekHeight = peekHeight,
                uiState = content,
                onTierSelected = {},
                onTipAutoChargedBannerClicked = {}
            )
        }
    }
}

/**
 * Builds an available preview tier with id "tierN", so index 0 matches the previews' selected id
 * "tier0".
 */
private fun fakeTierItem(n: Int) = TiersDataSource.TierItem(
    id = "tier$n",
    icon = IconSource.Res(R.drawable.ic_star),
    title = "Tier $n".asStringHolder(),
    description = "Description".asStringHolder(),
    unitPriceHighlighted = null,
    etaHighlighted = null,
    estimatedWaitText = null,
    state = TiersDataSource.TierItem.AvailabilityState.Available.Anytime,
    options = emptyList(),
    pricing = null
)

/**
 * Returns maximum number of tiers than can be fully visible on the screen
 * Tiers list is then scrollable and last item takes a half of the height
 */
@Composable
fun getFullyVisibleTiersCount(): Int {
    val config = LocalConfiguration.current
    // Screens at least 800dp tall fit three full rows and shorter screens fit two. A 780dp screen,
    // for example, gets 2.
    return if (config.screenHeightDp.dp >= 800.dp) 3 else 2
}
